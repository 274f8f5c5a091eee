/*
 * Carries a tracking number, account details, a sol value and verification results, filled by Gson
 * from the matching JSON keys and Serializable so it can be passed whole.
 */
package com.veldalio.android.cpv.data.model.depositor

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor; keys missing from the
 * JSON leave the strings null and the result list empty.
 */
data class AddDepositCpvInformationResponse(
    @SerializedName("trackingNumber")
    var trackingNumber: String? = null,
    @SerializedName("verificationAccountNo")
    var verificationAccountNo: String? = null,
    @SerializedName("accountName")
    var accountName: String? = null,
    @SerializedName("sol")
    var sol : String? = null,
    @SerializedName("verificationResult")
    var verificationResult: ArrayList<VerificationResult> = arrayListOf()
) : Serializable
