package com.veldalio.android.cpv.biometric

import android.content.Context
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager as AndroidXBiometricManager

object BiometricUtils {

    /**
     * Reports whether a strong biometric can be used now. enrollmentStatus is the
     * androidx.biometric canAuthenticate code, e.g. 0 success, 1 BIOMETRIC_ERROR_HW_UNAVAILABLE,
     * 11 BIOMETRIC_ERROR_NONE_ENROLLED, 12 BIOMETRIC_ERROR_NO_HARDWARE.
     */
    fun hasBiometric(context: Context, callback: (isSupported: Boolean, enrollmentStatus: Int) -> Unit) {
        val enrollmentStatus = AndroidXBiometricManager.from(context).canAuthenticate(BIOMETRIC_STRONG)
        callback(enrollmentStatus == AndroidXBiometricManager.BIOMETRIC_SUCCESS, enrollmentStatus)
    }
}
