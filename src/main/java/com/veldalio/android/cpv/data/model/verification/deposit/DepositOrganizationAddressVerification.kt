/*
 * Holds one address-verification record for an organization tied to a deposit, as read from or
 * written to JSON by Gson. Each property maps to the JSON key given in its @SerializedName, and
 * those keys are used exactly as spelled, so a Kotlin property can be renamed freely, but changing
 * an annotation string stops that field from mapping. Implementing Serializable lets whole
 * instances go through Java serialization.
 */
package com.veldalio.android.cpv.data.model.verification.deposit

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every one of the 23 properties defaults to null, so Kotlin also generates a no-argument
 * constructor. Any key missing from the JSON leaves its property null, and callers must null-check
 * each field, including the latitude and longitude numbers.
 */
data class DepositOrganizationAddressVerification(
    @SerializedName("verificationStatus")
    var verificationStatus: String? = null,

    @SerializedName("addressStatus")
    var addressStatus: String? = null,

    @SerializedName("organizationName")
    var organizationName: String? = null,

    @SerializedName("profession")
    var profession: String? = null,

    @SerializedName("contactperson")
    var contactPerson: String? = null,

    @SerializedName("contactpersonsdesignation")
    var contactPersonsDesignation: String? = null,

    @SerializedName("natureOfBusiness")
    var natureOfBusiness: String? = null,

    @SerializedName("natureOfBusinessStaus")
    var natureOfBusinessStatus: String? = null,

    @SerializedName("ownerName")
    var ownerName: String? = null,

    @SerializedName("ownerNameStatus")
    var ownerNameStatus: String? = null,

    @SerializedName("signboardStatus")
    var signboardStatus: String? = null,

    @SerializedName("comment")
    var comment: String? = null,

    @SerializedName("remarks")
    var remarks: String? = null,

    @SerializedName("createBy")
    var createBy: String? = null,

    @SerializedName("createAtUnix")
    var createAtUnix: Int? = null,

    @SerializedName("contactPersonMobilephone")
    var contactPersonMobilePhone: String? = null,

    @SerializedName("createAt")
    var createAt: String? = null,

    @SerializedName("informationFor")
    var informationFor: String? = null,

    @SerializedName("latitude")
    var latitude: Double? = null,

    @SerializedName("location")
    var location: String? = null,

    @SerializedName("longitude")
    var longitude: Double? = null,

    @SerializedName("createAtDateFormated")
    var createAtDateFormatted: String? = null,

    @SerializedName("createAtTimeFormated")
    var createAtTimeFormatted: String? = null

) : Serializable
