/*
 * Mirrors the single-body response wrapper, except that the "body" key is read as a list of T,
 * which may be null when the key is absent.
 */
package com.veldalio.android.cpv.data.model.base

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BaseResponseWithArray<T>(

        @SerializedName("errorMessage")
        var errorMessage: String? = null,

        @SerializedName("timeGenerated")
        var timeGenerated: String? = null,

        @SerializedName("timeGeneratedUnix")
        var timeGeneratedUnix: Int? = 0,

        @SerializedName("isSuccess")
        var isSuccess: Boolean? = false,

        @SerializedName("body")
        var data: List<T>? = null

) : Serializable{
        /**
         * The isSuccess property's getter already takes the JVM name isSuccess(), so this function
         * is renamed; callers must still treat a null result separately from false.
         */
        @JvmName("isSuccessCall")
        fun isSuccess(): Boolean? = isSuccess

        override fun toString(): String {
                return "BaseResponseWithArray(errorMessage=$errorMessage, timeGenerated=$timeGenerated, timeGeneratedUnix=$timeGeneratedUnix, isSuccess=$isSuccess, data=$data)"
        }
}
