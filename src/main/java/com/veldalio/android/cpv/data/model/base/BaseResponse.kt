/*
 * Wraps a single Gson-parsed response body of type T, read from the "body" key, with an error
 * message, generation times and a success flag.
 */
package com.veldalio.android.cpv.data.model.base

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BaseResponse<T>(

        @SerializedName("errorMessage")
        var errorMessage: String? = null,

        @SerializedName("timeGenerated")
        var timeGenerated: String? = null,

        @SerializedName("timeGeneratedUnix")
        var timeGeneratedUnix: Int? = 0,

        @SerializedName("isSuccess")
        var isSuccess: Boolean? = false,

        @SerializedName("body")
        var data: T? = null

) : Serializable {
    /**
     * The property getter already takes the JVM name isSuccess(), so this function is renamed to
     * avoid a signature clash; it returns the same nullable flag.
     */
    @JvmName("isSuccessCall")
    fun isSuccess(): Boolean? = isSuccess

    override fun toString(): String {
        return "BaseResponse(errorMessage=$errorMessage, timeGenerated=$timeGenerated, timeGeneratedUnix=$timeGeneratedUnix, isSuccess=$isSuccess, data=$data)"
    }
}
