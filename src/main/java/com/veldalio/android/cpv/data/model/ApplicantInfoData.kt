/*
 * Applicant name, contact number and amount, held as nullable strings that Gson maps to same-named
 * JSON keys.
 */
package com.veldalio.android.cpv.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ApplicantInfoData(
    @SerializedName("name")
    var name: String? = null,

    @SerializedName("contactNo")
    var contactNo: String? = null,

    @SerializedName("amount")
    var amount: String? = null

): Serializable
