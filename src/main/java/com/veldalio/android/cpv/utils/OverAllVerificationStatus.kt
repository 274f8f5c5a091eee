/*
 * Two overall verification states paired with their string forms.
 */
package com.veldalio.android.cpv.utils

enum class OverAllVerificationStatus(val type: String) {
    UNDONE("UnDone"),
    DONE("Done")
}
