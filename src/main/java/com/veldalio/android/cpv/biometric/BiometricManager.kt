package com.veldalio.android.cpv.biometric

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.veldalio.android.cpv.R
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import androidx.biometric.BiometricManager as AndroidXBiometricManager

/**
 * Biometric login for one activity, built on androidx.biometric. Biometric login counts as set up
 * (REGISTERED) while this app's AES key, which only a strong biometric unlocks, exists in the
 * Android keystore; the first successful prompt creates it.
 */
class BiometricManager(private val activity: FragmentActivity) {

    /**
     * Reports NONE_ENROLLED when the device has no biometric enrolled, otherwise REGISTERED or
     * NOT_REGISTERED depending on whether the app's biometric key exists.
     */
    fun checkBiometricEnrollment(callback: (BiometricStatus) -> Unit) {
        val canAuthenticate = AndroidXBiometricManager.from(activity).canAuthenticate(BIOMETRIC_STRONG)
        when {
            canAuthenticate == AndroidXBiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED ->
                callback(BiometricStatus.NONE_ENROLLED)

            isRegistered() -> callback(BiometricStatus.REGISTERED)
            else -> callback(BiometricStatus.NOT_REGISTERED)
        }
    }

    /**
     * Shows the biometric prompt, creating the app's key first when it does not exist. Reports
     * AUTHORISED with the unlocked cipher when the user passes, FAILED with no cipher when the
     * prompt ends otherwise (a key made for this attempt is then removed again).
     */
    fun initialBiometricSetup(callback: (BiometricStatus, Cipher?) -> Unit) {
        val wasRegistered = isRegistered()
        val cipher = getInitializedCipher()
        val biometricPrompt = BiometricPrompt(
            activity,
            ContextCompat.getMainExecutor(activity),
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    callback(BiometricStatus.AUTHORISED, result.cryptoObject?.cipher)
                }

                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    if (!wasRegistered) {
                        deleteKey()
                    }
                    callback(BiometricStatus.FAILED, null)
                }
            })

        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(activity.getString(R.string.login_with_biometric))
            .setNegativeButtonText(activity.getString(R.string.cancel))
            .setAllowedAuthenticators(BIOMETRIC_STRONG)
            .build()

        if (cipher != null) {
            biometricPrompt.authenticate(promptInfo, BiometricPrompt.CryptoObject(cipher))
        } else {
            biometricPrompt.authenticate(promptInfo)
        }
    }

    private fun isRegistered(): Boolean {
        return try {
            keyStore().containsAlias(KEY_NAME)
        } catch (e: Exception) {
            false
        }
    }

    /**
     * A cipher initialised with the app's key, or null when the Android keystore can't give one;
     * the prompt then runs without a crypto object.
     */
    private fun getInitializedCipher(): Cipher? {
        return try {
            val cipher = Cipher.getInstance(
                KeyProperties.KEY_ALGORITHM_AES + "/" + KeyProperties.BLOCK_MODE_CBC + "/" +
                        KeyProperties.ENCRYPTION_PADDING_PKCS7
            )
            try {
                cipher.init(Cipher.ENCRYPT_MODE, getOrCreateKey())
            } catch (e: KeyPermanentlyInvalidatedException) {
                // A biometric was enrolled or removed since the key was made: replace the key.
                deleteKey()
                cipher.init(Cipher.ENCRYPT_MODE, getOrCreateKey())
            }
            cipher
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun getOrCreateKey(): SecretKey {
        (keyStore().getKey(KEY_NAME, null) as? SecretKey)?.let { return it }

        val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEYSTORE)
        keyGenerator.init(
            KeyGenParameterSpec.Builder(
                KEY_NAME,
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
            )
                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                .setUserAuthenticationRequired(true)
                .setInvalidatedByBiometricEnrollment(true)
                .build()
        )
        return keyGenerator.generateKey()
    }

    private fun deleteKey() {
        try {
            keyStore().deleteEntry(KEY_NAME)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun keyStore(): KeyStore = KeyStore.getInstance(ANDROID_KEYSTORE).apply { load(null) }

    companion object {
        private const val ANDROID_KEYSTORE = "AndroidKeyStore"
        private const val KEY_NAME = "cpv_biometric_key"
    }
}
