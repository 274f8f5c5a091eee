/*
 * Holds one co-applicant chamber verification record that Gson maps to and from JSON; every
 * property is a nullable var defaulting to null, so a payload missing any key still deserializes.
 */
package com.veldalio.android.cpv.data.model.verification.loan.coapplicant

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CoApplicantChamberVerification(
    @SerializedName("verificationStatus") var verificationStatus: String? = null,
    @SerializedName("contactPerson") var contactPerson: String? = null,
    @SerializedName("contactPersonDesignation") var contactPersonDesignation: String? = null,
    @SerializedName("relationwithapplicant") var relationWithApplicant: String? = null,
    @SerializedName("weeklyPracticeDays") var weeklyPracticeDays: Int? = null,
    @SerializedName("practiceTime") var practiceTime: String? = null,
    @SerializedName("numberOfPatientsPerDayNew") var numberOfPatientsPerDayNew: Int? = null,
    @SerializedName("visitFeePatientNew") var visitFeePatientNew: Int? = null,
    @SerializedName("numberOfPatientsPerDayOld") var numberOfPatientsPerDayOld: Int? = null,
    @SerializedName("visitFeePatientOld") var visitFeePatientOld: Int? = null,
    @SerializedName("specialized") var specialized: String? = null,
    @SerializedName("lengthOfPractice") var lengthOfPractice: Int? = null,
    @SerializedName("comment") var comment: String? = null,
    @SerializedName("remarks") var remarks: String? = null,
    @SerializedName("createBy") var createBy: String? = null,
    @SerializedName("createAtUnix") var createAtUnix: Long? = null,
    @SerializedName("addressStatus") var addressStatus: String? = null,
    @SerializedName("createAt") var createAt: String? = null,
    @SerializedName("informationFor") var informationFor: String? = null,
    @SerializedName("latitude") var latitude: Double? = null,
    @SerializedName("location") var location: String? = null,
    @SerializedName("longitude") var longitude: Double? = null,
    @SerializedName("chamberName") var chamberName: String? = null,
) : Serializable
