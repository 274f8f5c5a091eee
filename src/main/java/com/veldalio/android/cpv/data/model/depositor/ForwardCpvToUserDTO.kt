/*
 * Holds the request body for forwarding a verification to a user, with a PIN, tracking number and
 * remarks.
 */
package com.veldalio.android.cpv.data.model.depositor

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * sendToCvu starts as false, not null, but stays nullable, so JSON null still overrides it.
 */
data class ForwardCpvToUserDTO(
    @SerializedName("sendToCvu")
    var sendToCvu: Boolean? = false,
    @SerializedName("pin")
    var pin: String? = null,
    @SerializedName("trackingNumber")
    var trackingNumber: String? = null,
    @SerializedName("remarks")
    var remarks: String? = null
) : Serializable
