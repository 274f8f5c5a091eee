package com.veldalio.android.cpv.data.model.history

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * trackingNumber comes first, so TagRequestDTO(trackingNumber) fills only that field.
 */
data class TagRequestDTO(
    @SerializedName("trackingNumber")
    var trackingNumber: String? = null,
    @SerializedName("previousVerifiedTrackingNumber")
    var previousVerifiedTrackingNumber: String? = null,
    @SerializedName("latitude")
    var latitude: Double? = null,
    @SerializedName("longitude")
    var longitude: Double? = null
) : Serializable
