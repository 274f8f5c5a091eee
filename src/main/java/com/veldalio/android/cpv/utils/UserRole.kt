/*
 * Three user roles; type is a var, so it is reassignable.
 */
package com.veldalio.android.cpv.utils

enum class UserRole(var type: String) {
    CVU("CVU"),
    BRANCH("Branch"),
    SALES("Sales");
}
