/*
 * Single information target, APPLICANT, paired with its string form.
 */
package com.veldalio.android.cpv.utils

enum class InformationFor(val type: String) {
    APPLICANT("Applicant")

}
