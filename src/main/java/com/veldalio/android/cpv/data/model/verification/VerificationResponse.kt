/*
 * Wraps a single nullable tracking number, bound by Gson to the "trackingNumber" field and
 * Serializable.
 */
package com.veldalio.android.cpv.data.model.verification

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VerificationResponse(
    @SerializedName("trackingNumber")
    var trackingNumber: String? = null,

    ) : Serializable
