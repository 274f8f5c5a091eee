/*
 * Carries the token and refreshToken of a login reply; a key missing from the JSON leaves its
 * field null.
 */
package com.veldalio.android.cpv.data.model.auth

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LoginResponse(
    @SerializedName("token")
    var token: String? = null,
    @SerializedName("refreshToken")
    var refreshToken: String? = null
) : Serializable
