/*
 * Gson-mapped, Serializable record pairing a pin and a name with a sol value.
 */
package com.veldalio.android.cpv.data.model.auth

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PsoBySol(
    @SerializedName("pin")
    var pin: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("sol")
    var sol: String? = null,
):Serializable
{
    override fun toString(): String {
        // A null name or pin prints as empty, so name " X " with pin "7" gives "X(7)".
        return "${(name ?: "").trim()}(${pin ?: ""})"
    }
}
