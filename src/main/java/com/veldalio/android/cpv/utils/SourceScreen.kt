/*
 * Names originating screens; screen holds each lowercase identifier string.
 */
package com.veldalio.android.cpv.utils

enum class SourceScreen(val screen: String) {
    CPV_ACTIVITY("cpv_activity"),
    DEPOSIT("deposit"),
    DOCUMENTS("documents"),
    HOME("home"),
    VERIFICATION("verification")
}
