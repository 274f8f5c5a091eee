/*
 * Gson-mapped, Serializable record holding a sol code with its name and address.
 */
package com.veldalio.android.cpv.data.model.auth

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Sols(
    @SerializedName("sol")
    var sol: String? = null,
    @SerializedName("solName")
    var solName: String? = null,
    @SerializedName("address")
    var address: String? = null,
):Serializable
{
    override fun toString(): String {
        // A null sol or solName prints as the text null, and only the name is trimmed.
        return "$sol - ${solName.toString().trim()}"
    }
}
