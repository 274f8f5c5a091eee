/*
 * Holds one residence-address verification record for a deposit as a Gson-mapped data class. It
 * carries the visit outcome, contact-person details, creator and location metadata, and
 * preformatted creation date and time strings, all nullable so absent JSON keys stay null.
 */
package com.veldalio.android.cpv.data.model.verification.deposit

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class DepositResidenceAddressVerification(
    @SerializedName("verificationStatus") var verificationStatus: String? = null,
    @SerializedName("addressStatus") var addressStatus: String? = null,
    @SerializedName("contactperson") var contactPerson: String? = null,
    @SerializedName("relationwithapplicant") var relationWithApplicant: String? = null,
    @SerializedName("cellPhoneNumber") var cellPhoneNumber: String? = null,
    @SerializedName("cellPhoneStatus") var cellPhoneStatus: String? = null,
    @SerializedName("residentStatus") var residentStatus: String? = null,
    @SerializedName("yearsOfStayStatus") var yearsOfStayStatus: String? = null,
    @SerializedName("comment") var comment: String? = null,
    @SerializedName("remarks") var remarks: String? = null,
    @SerializedName("contactPersonMobilephone") var contactPersonMobilePhone: String? = null,

    @SerializedName("createAt") var createAt: String? = null,
    @SerializedName("createAtUnix") var createAtUnix: Long? = null,
    @SerializedName("createBy") var createBy: String? = null,
    @SerializedName("informationFor") var informationFor: String? = null,
    @SerializedName("latitude") var latitude: Double? = null,
    @SerializedName("location") var location: String? = null,
    @SerializedName("longitude") var longitude: Double? = null,
    @SerializedName("createAtDateFormated") var createAtDateFormatted: String? = null,
    @SerializedName("createAtTimeFormated") var createAtTimeFormatted: String? = null,
    @SerializedName("myProperty") var myProperty: Int? = null
) : Serializable
