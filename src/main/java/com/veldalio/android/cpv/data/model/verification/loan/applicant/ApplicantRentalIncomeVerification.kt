/*
 * Holds one rental-income verification record for a loan applicant, bound to JSON by Gson through
 * the @SerializedName keys. Several keys differ from their property names: "totalRentAsCVU",
 * "contactPersonMobilephone" and "relationwithapplicant". Renaming a Kotlin property leaves the
 * wire format intact, but editing a key string breaks the mapping. Serializable allows the object
 * to go through Java serialization.
 */
package com.veldalio.android.cpv.data.model.verification.loan.applicant

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property is a nullable var defaulting to null, so a key absent from the JSON leaves that
 * field null. Readers must null-check rents, coordinates and timestamps before using them.
 */
data class ApplicantRentalIncomeVerification(
        @SerializedName("verificationStatus")
        var verificationStatus: String? = null,
        @SerializedName("addressStatus")
        var addressStatus:  String? = null,
        @SerializedName("contactPerson")
        var contactPerson: String? = null,
        @SerializedName("propertyOwnerName")
        var propertyOwnerName: String? = null,
        @SerializedName("totalRentAsBusiness")
        var totalRentAsBusiness: Double? = null,
        @SerializedName("totalRentAsCVU")
        var totalRentAsCvu: Double? = null,
        @SerializedName("propertyType")
        var propertyType: String? = null,
        @SerializedName("comment")
        var comment: String? = null,
        @SerializedName("remarks")
        var remarks: String? = null,
        @SerializedName("createBy")
        var createBy: String? = null,
        @SerializedName("createAtUnix")
        var createAtUnix: Long? = null,
        @SerializedName("contactPersonsDesignation")
        var contactPersonsDesignation: String? = null,
        @SerializedName("contactPersonMobilephone")
        var contactPersonMobilePhone: String? = null,
        @SerializedName("createAt")
        var createAt: String? = null,
        @SerializedName("latitude")
        var latitude: Double? = null,
        @SerializedName("location")
        var location: String? = null,
        @SerializedName("longitude")
        var longitude: Double? = null,
        @SerializedName("relationwithapplicant")
        var relationWithApplicant: String? = null,
        @SerializedName("rentalIncomeStatus")
        var rentalIncomeStatus: String? = null
): Serializable
