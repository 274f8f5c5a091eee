package com.veldalio.android.cpv.biometric

/**
 * Outcome reported by [BiometricManager]: the enrollment check reports NONE_ENROLLED,
 * REGISTERED or NOT_REGISTERED; the prompt reports AUTHORISED or FAILED.
 */
enum class BiometricStatus {
    // The device can take a biometric but none is enrolled.
    NONE_ENROLLED,

    // A biometric is enrolled but biometric login has not been set up in this app yet.
    NOT_REGISTERED,

    // This app's biometric key exists: biometric login was set up before.
    REGISTERED,

    // The user passed the biometric prompt.
    AUTHORISED,

    // The prompt ended without success (cancelled, locked out or another error).
    FAILED
}
