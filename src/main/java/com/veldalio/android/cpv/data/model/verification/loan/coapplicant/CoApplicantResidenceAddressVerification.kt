/*
 * Holds one co-applicant residence address verification record as mutable, nullable fields that
 * Gson maps to and from JSON through the @SerializedName keys, and that Java serialization can
 * also write out. Keep the JSON keys exactly as written, because several differ from their
 * property names: contactperson and relationwithapplicant, for example, are all lowercase.
 */
package com.veldalio.android.cpv.data.model.verification.loan.coapplicant

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every one of the nineteen properties defaults to null, so Kotlin also generates a no-argument
 * constructor, and a key missing from the JSON leaves its property null. As a data class, equals,
 * hashCode and copy cover all nineteen properties. createAtUnix is a Long, latitude and longitude
 * are Doubles, and all the others are Strings.
 */
data class CoApplicantResidenceAddressVerification(

    @SerializedName("verificationStatus") var verificationStatus: String? = null,
    @SerializedName("contactperson") var contactPerson: String? = null,
    @SerializedName("contactPersonRelationWithCoApplicant") var contactPersonRelationWithCoApplicant: String? = null,
    @SerializedName("relationwithapplicant") var relationWithApplicant: String? = null,

    @SerializedName("relationWithApplicantStatus") var relationWithApplicantStatus: String? = null,
    @SerializedName("cellPhoneNumber") var cellPhoneNumber: String? = null,
    @SerializedName("cellPhoneStatus") var cellPhoneStatus: String? = null,
    @SerializedName("residentStatus") var residentStatus: String? = null,
    @SerializedName("yearsOfStayStatus") var yearsOfStayStatus: String? = null,

    @SerializedName("comment") var comment: String? = null,
    @SerializedName("remarks") var remarks: String? = null,
    @SerializedName("createBy") var createBy: String? = null,
    @SerializedName("createAtUnix") var createAtUnix: Long? = null,

    @SerializedName("addressStatus") var addressStatus: String? = null,
    @SerializedName("createAt") var createAt: String? = null,
    @SerializedName("contactPersonMobilephone") var contactPersonMobilephone: String? = null,
    @SerializedName("latitude") var latitude: Double? = null,

    @SerializedName("location") var location: String? = null,
    @SerializedName("longitude") var longitude: Double? = null

) : Serializable
