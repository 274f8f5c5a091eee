/*
 * Carries three nullable strings bound by Gson to the matching JSON keys, with each defaulting to
 * null when absent.
 */
package com.veldalio.android.cpv.data.model.depositor

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VerificationResult (
    @SerializedName("trackingNumber") var trackingNumber: String? = null,
    @SerializedName("verificationType") var verificationType: String? = null,
    @SerializedName("verificationName") var verificationName: String? = null
) : Serializable
