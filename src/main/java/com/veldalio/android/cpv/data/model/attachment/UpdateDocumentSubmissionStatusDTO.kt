/*
 * Pairs a tracking number with an image upload type, both nullable strings that Gson maps to
 * same-named JSON keys.
 */
package com.veldalio.android.cpv.data.model.attachment

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class UpdateDocumentSubmissionStatusDTO(

    @SerializedName("trackingNumber")
    var trackingNumber: String? = null,

    @SerializedName("imageUploadType")
    var imageUploadType: String? = null

) : Serializable
