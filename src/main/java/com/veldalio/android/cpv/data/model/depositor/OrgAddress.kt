/*
 * Holds an organisation's address as nine optional strings, from division and district down to
 * floor, street, landmark and market location, serialized under matching JSON keys.
 */
package com.veldalio.android.cpv.data.model.depositor

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * No field is required or checked here, so any part may be null and callers must handle gaps when
 * showing or sending it.
 */
data class OrgAddress(
    @SerializedName("division")
    var division: String? = null,
    @SerializedName("district")
    var district: String? = null,
    @SerializedName("thana")
    var thana: String? = null,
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
    var marketLocation: String? = null
) : Serializable
