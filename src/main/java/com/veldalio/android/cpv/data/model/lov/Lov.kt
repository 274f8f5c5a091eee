/*
 * Holds one Gson-mapped list-of-values entry that is Serializable, and its text form prefers the
 * post office code, falling back to the trimmed key when that code is null or empty.
 */
package com.veldalio.android.cpv.data.model.lov

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Lov(
    @SerializedName("key")
    var key: String? = null,
    @SerializedName("value")
    var value: String? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("parentCode")
    var parentCode: String? = null,
    @SerializedName("postOfficeCode")
    var postOfficeCode: String? = null
) : Serializable {
    override fun toString(): String {
        return if (postOfficeCode.isNullOrEmpty()) {
            // A null key prints as the text "null" here, because Kotlin's toString on a nullable
            // value returns that string.
            key.toString().trim()
        } else {
            postOfficeCode ?: ""
        }
    }
}
