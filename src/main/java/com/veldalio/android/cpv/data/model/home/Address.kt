/*
 * Holds one address record that Gson reads from and writes to JSON, with each property bound by
 * its annotation to the JSON key of the same spelling; implementing Serializable lets the whole
 * record pass through Java serialization.
 */
package com.veldalio.android.cpv.data.model.home

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Because every constructor parameter has a default, Kotlin adds a no-argument constructor, so
 * JSON keys missing from a response keep these defaults: 0 for the Int fields, false for the two
 * flags, null otherwise. Being a data class with mutable properties, equals and hashCode cover all
 * fields and change after any setter call.
 */
data class Address(
    @SerializedName("applicationMasterId")
    var applicationMasterId: Int? = 0,
    @SerializedName("addressType")
    var addressType: String? = null,
    @SerializedName("district")
    var district: String? = null,
    @SerializedName("division")
    var division: String? = null,
    @SerializedName("districtName")
    var districtName: String? = null,
    @SerializedName("thana")
    var thana: String? = null,
    @SerializedName("thanaName")
    var thanaName: String? = null,
    @SerializedName("postalCode")
    var postalCode: String? = null,
    @SerializedName("floorNo")
    var floorNo: String? = null,
    @SerializedName("detailsAddress")
    var detailsAddress: String? = null,
    @SerializedName("streetDetails")
    var streetDetails: String? = null,
    @SerializedName("landMark")
    var landMark: String? = null,
    @SerializedName("marketLocation")
    var marketLocation: String? = null,
    @SerializedName("fullAddress")
    var fullAddress: String? = null,
    @SerializedName("country")
    var country: String? = null,
    @SerializedName("createdAt")
    var createdAt: String? = null,
    @SerializedName("createdAtUnix")
    var createdAtUnix: Int? = 0,
    @SerializedName("createdBy")
    var createdBy: String? = null,
    @SerializedName("lastUpdatedAt")
    var lastUpdatedAt: String? = null,
    @SerializedName("lastUpdatedAtUnix")
    var lastUpdatedAtUnix: Int? = 0,
    @SerializedName("lastUpdatedBy")
    var lastUpdatedBy: String? = null,
    @SerializedName("isActive")
    var isActive: Boolean? = false,
    @SerializedName("isDeleted")
    var isDeleted: Boolean? = false
) : Serializable
