/*
 * Holds an address as nullable strings bound by Gson to the JSON keys in each SerializedName, plus
 * three Lov fields that Gson maps by field name because they have no annotation.
 */
package com.veldalio.android.cpv.data.model.division

import com.veldalio.android.cpv.data.model.lov.Lov
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Nothing here builds fullAddress from the other parts, so it keeps whatever the JSON or the
 * caller sets. Java serialization fails on any non-null Lov field unless Lov is itself
 * Serializable.
 */
data class AddressModel (

    @SerializedName("country")
    var country: String? = null,

    @SerializedName("division")
    var division: String? = null,

    @SerializedName("district")
    var district: String? = null,

    @SerializedName("thana")
    var thana: String? = null,

    @SerializedName("postalCode")
    var postalCode: String? = null,

    @SerializedName("landMark")
    var landMark: String? = null,

    @SerializedName("marketLocation")
    var marketLocation: String? = null,

    @SerializedName("detailsAddress")
    var detailsAddress: String? = null,

    @SerializedName("fullAddress")
    var fullAddress: String? = null,

    @SerializedName("floorNo")
    var floorNo: String? = null,

    @SerializedName("streetDetails")
    var streetDetails: String? = null,

    var divisionModel: Lov? = null,
    var districtModel: Lov? = null,
    var thanaModel: Lov? = null,



) : Serializable
