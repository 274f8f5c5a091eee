/*
 * Pairs each business segment with a type string equal to its name.
 */
package com.veldalio.android.cpv.utils

enum class BusinessSegmentType(val type: String) {
    SME(type = "SME"),
    RETAIL(type = "RETAIL"),
}
