/*
 * Holds one key and value pair that is displayed by its key alone.
 */
package com.veldalio.android.cpv.data.model.depositor

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RequestAddressType(
    @SerializedName("key")
    var key: String? = null,
    @SerializedName("value")
    var value: String? = null
) : Serializable {
    /**
     * A null key prints as "null", and trim strips surrounding whitespace.
     */
    override fun toString(): String {
        return "$key".trim()
    }
}
