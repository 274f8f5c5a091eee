package com.veldalio.android.cpv.data.model.verification.loan.applicant

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The screen writes verificationStatus, while the history sheets read statementVerificationStatus.
 * Every field is nullable and defaults to null.
 */
data class ApplicantBankStatementVerification(
    @SerializedName("verificationStatus")
    var verificationStatus: String? = null,
    @SerializedName("addressStatus")
    var addressStatus: String? = null,
    @SerializedName("statementVerificationStatus")
    var statementVerificationStatus: String? = null,
    @SerializedName("bankName")
    var bankName: String? = null,
    @SerializedName("branchName")
    var branchName: String? = null,
    @SerializedName("comment")
    var comment: String? = null,
    @SerializedName("remarks")
    var remarks: String? = null,
    @SerializedName("latitude")
    var latitude: Double? = null,
    @SerializedName("longitude")
    var longitude: Double? = null,
    @SerializedName("location")
    var location: String? = null
) : Serializable
