/*
 * One document upload: the image file plus tracking number, document type, upload type and file
 * name, each bound to a Gson key. Label and status have no annotation, so Gson uses their field
 * names; status starts at 0.
 */
package com.veldalio.android.cpv.data.model.attachment

import com.google.gson.annotations.SerializedName

import java.io.File
import java.io.Serializable

data class DocumentUploadDTO(

    @SerializedName("image")
    var image: File? = null,

    @SerializedName("trackingNumber")
    var trackingNumber: String? = null,

    @SerializedName("documentType")
    var documentType: String? = null,

    @SerializedName("imageUploadType")
    var imageUploadType: String? = null,

    @SerializedName("fileName")
    var fileName: String? = null,

    var label: String? = null,
    var status: Int? = 0

) : Serializable
