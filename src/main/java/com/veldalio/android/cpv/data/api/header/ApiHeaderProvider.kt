/*
 * Builds a new header map for network requests each time a property is read, so callers can change
 * the result without affecting later reads. Public and authenticated headers both copy the same
 * default entries: JSON content type, device model and app type. As a result, the two hold
 * identical entries here. Multipart headers carry only device model and app type, without the JSON
 * content type.
 */
package com.veldalio.android.cpv.data.api.header

import android.content.Context
import android.os.Build

class ApiHeaderProvider(private val context: Context) {

    val publicHeaders: PublicHeaders
        get() {
            return PublicHeaders().apply {
                putAll(defaultHeaders)
            }
        }

    val authenticatedHeaders: AuthenticatedHeaders
        get() {
            return AuthenticatedHeaders().apply {
                putAll(defaultHeaders)
            }
        }

    val multipartHeader: MultipartHeaders
        get() {
            return MultipartHeaders().apply {
                // Unlike the defaults, no Content-Type entry is added here.
                put(X_DEVICE_MODEL, fullDeviceModel)
                put(X_APP_TYPE, APP_TYPE)
            }
        }

    /**
     * Rebuilt on every access, so the device model is read again each time.
     */
    private val defaultHeaders: Map<String, String>
        get() {
            return mapOf(
                CONTENT_TYPE to "application/json",
                X_DEVICE_MODEL to fullDeviceModel,
                X_APP_TYPE to APP_TYPE,
            )
        }

    private val fullDeviceModel: String
        get():String {
            // Joins five build fields with " - ". For example, maker M, product p, model X, SDK 33
            // and codename REL give "M - p - X - 33 - REL".
            return Build.MANUFACTURER + " - " +
                    Build.PRODUCT + " - " +
                    Build.MODEL + " - " +
                    Build.VERSION.SDK_INT + " - " +
                    Build.VERSION.CODENAME
        }

    companion object {
        private const val CONTENT_TYPE = "Content-Type"
        private const val HEADER_ACCEPT = "Accept"
        private const val X_APK_VERSION = "X-APK-VERSION"
        private const val X_APK_VERSION_CODE = "X-APK-VERSION-CODE"
        private const val X_DEVICE_MODEL = "X-DEVICE-MODEL"
        private const val X_DEVICE_ID = "X-PO-DEVICE-ID"
        private const val X_APP_TYPE = "X-APP-TYPE"
        private const val APP_TYPE = "SMART_PO"
    }


}
