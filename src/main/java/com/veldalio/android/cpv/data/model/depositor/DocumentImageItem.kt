/*
 * Carries one document image as four nullable strings mapped by Gson, and can pass through Java
 * serialization.
 */
package com.veldalio.android.cpv.data.model.depositor

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field defaults to null, so Gson leaves keys missing from the JSON as null.
 */
data class DocumentImageItem(
    @SerializedName("docType")
    var docType: String? = null,
    @SerializedName("documentByte")
    var documentByte: String? = null,
    @SerializedName("fileType")
    var fileType: String? = null,
    @SerializedName("fileName")
    var fileName: String? = null
) : Serializable
