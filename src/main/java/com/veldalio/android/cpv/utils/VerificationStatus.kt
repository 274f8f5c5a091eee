/*
 * Three verification outcomes paired with their exact string forms.
 */
package com.veldalio.android.cpv.utils

enum class VerificationStatus(val type: String) {
    SUCCESSFUL("Successful"),
    SUCCESSFUL_AND_PREVIOUSLY_VERIFIED("SuccessfulAndPreviouslyVerified"),
    UNSUCCESSFUL("Unsuccessfull")
}
