/*
 * Holds one co-applicant rental-income verification record as a mutable data class that Gson reads
 * from and writes to JSON, using the key named in each @SerializedName annotation. Every property
 * defaults to null, so a key missing from the JSON leaves its property null. Implementing
 * Serializable lets a whole record go through Java serialization.
 */
package com.veldalio.android.cpv.data.model.verification.loan.coapplicant

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Some JSON keys differ from their property names only in letter case, such as
 * relationwithapplicant and totalRentAsCVU. A property can therefore be renamed without changing
 * the JSON, but editing an annotation string changes which key is read and written.
 */
data class CoApplicantRentalIncomeVerification(
    @SerializedName("informationFor")
    var informationFor: String? = null,
    @SerializedName("addressStatus")
    var addressStatus: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("rentalIncomeStatus")
    var rentalIncomeStatus: String? = null,
    @SerializedName("contactPerson")
    var contactPerson: String? = null,
    @SerializedName("contactPersonsDesignation")
    var contactPersonsDesignation: String? = null,
    @SerializedName("contactPersonMobilephone")
    var contactPersonMobilePhone: String? = null,
    @SerializedName("verificationStatus")
    var verificationStatus: String? = null,
    @SerializedName("relationwithapplicant")
    var relationWithApplicant: String? = null,
    @SerializedName("propertyOwnerName")
    var propertyOwnerName: String? = null,
    @SerializedName("totalRentAsCVU")
    var totalRentAsCvu: Double? = null,
    @SerializedName("totalRentAsBusiness")
    var totalRentAsBusiness: Double? = null,
    @SerializedName("propertyType")
    var propertyType: String? = null,
    @SerializedName("createAtUnix")
    var createAtUnix: Long? = null,
    @SerializedName("createAt")
    var createAt: String? = null,
    @SerializedName("createBy")
    var createBy: String? = null,
    @SerializedName("remarks")
    var remarks: String? = null,
    @SerializedName("comment")
    var comment: String? = null,
    @SerializedName("latitude")
    var latitude: Double? = null,
    @SerializedName("longitude")
    var longitude: Double? = null,
    @SerializedName("location")
    var location: String? = null,
    @SerializedName("approverBy")
    var approverBy: String? = null,
) : Serializable
