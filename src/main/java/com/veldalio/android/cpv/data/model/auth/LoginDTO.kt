package com.veldalio.android.cpv.data.model.auth

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Body of POST /api/login. userName and password are sent AES-encrypted by LoginActivity.
 * Every field defaults to null, and Gson leaves null fields out of the JSON.
 */
data class LoginDTO(
    @SerializedName("userName")
    var userName: String? = null,
    @SerializedName("password")
    var password: String? = null,
    @SerializedName("deviceId")
    var deviceId: String? = null,
    @SerializedName("isBiometric")
    var isBiometric: Boolean? = null,
    @SerializedName("refreshToken")
    var refreshToken: String? = null,
    @SerializedName("grantType")
    var grantType: String? = null
) : Serializable
