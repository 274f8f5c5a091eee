/*
 * Pairs each assignment kind with a type string, declared var.
 */
package com.veldalio.android.cpv.utils

enum class AssignType(var type: String) {
    SELF(type = "Self"),
    OTHERS(type = "OtherBranch"),
    CVU(type = "CVU"),
}
