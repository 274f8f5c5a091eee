/*
 * Holds one applicant residence address verification record as mutable, nullable fields that Gson
 * maps to and from JSON using the key in each SerializedName annotation, and that Java
 * serialization can carry as a whole object.
 */
package com.veldalio.android.cpv.data.model.verification.loan.applicant

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Because every constructor parameter has a default, Kotlin generates a no-argument constructor,
 * so Gson sets only the keys present in the JSON and leaves the rest null. createdBy and createBy
 * map to two separate keys, as do createAtUnix (a Long) and createAt (a String). Renaming a
 * property leaves its JSON key unchanged.
 */
data class ApplicantResidenceAddressVerification(

    @SerializedName("verificationStatus") var verificationStatus: String? = null,
    @SerializedName("contactPerson") var contactPerson: String? = null,
    @SerializedName("relationWithApplicant") var relationWithApplicant: String? = null,
    @SerializedName("cellPhoneNumber") var cellPhoneNumber: String? = null,
    @SerializedName("cellPhoneStatus") var cellPhoneStatus: String? = null,
    @SerializedName("residentStatus") var residentStatus: String? = null,
    @SerializedName("yearsOfStayStatus") var yearsOfStayStatus: String? = null,
    @SerializedName("comment") var comment: String? = null,
    @SerializedName("remarks") var remarks: String? = null,
    @SerializedName("createdBy") var createdBy: String? = null,
    @SerializedName("createAtUnix") var createAtUnix: Long? = null,
    @SerializedName("createAt") var createAt: String? = null,
    @SerializedName("addressStatus") var addressStatus: String? = null,
    @SerializedName("approverId") var approverId: String? = null,
    @SerializedName("contactPersonsDesignation") var contactPersonsDesignation: String? = null,
    @SerializedName("contactPersonsMobileNumber") var contactPersonsMobileNumber: String? = null,
    @SerializedName("createBy") var createBy: String? = null,
    @SerializedName("informationFor") var informationFor: String? = null,
    @SerializedName("latitude") var latitude: Double? = null,
    @SerializedName("location") var location: String? = null,
    @SerializedName("longitude") var longitude: Double? = null,
    @SerializedName("name") var name: String? = null

) : Serializable
