package com.veldalio.android.cpv.data.api

import com.google.gson.Gson
import com.google.gson.JsonParseException
import retrofit2.Response
import java.io.IOException

data class APIResponse<T>(val status: APIStatus, val data: T?, val errorMsg: Throwable?) {

    companion object {
        fun <T> loading(data: T? = null): APIResponse<T> {
            return APIResponse(APIStatus.LOADING, data, null)
        }

        fun <T> success(data: T): APIResponse<T> {
            return APIResponse(APIStatus.SUCCESS, data, null)
        }

        fun <T> error(data: T? = null, error: Throwable? = null): APIResponse<T> {
            return APIResponse(APIStatus.ERROR, data, error)
        }

        /**
         * Builds an ERROR result from a failed Retrofit response. When an error body parses to an
         * ErrorMsg, it replaces the HTTP code and message. string() consumes that body, so it
         * is read only once.
         */
        @Throws(IOException::class)
        fun <T> getResponse(response: Response<*>?): APIResponse<T> {
            val msg = ErrorMsg()
            msg.code = response?.code()
            msg.errorMessage = response?.message()
            if (response?.errorBody() != null) {
                val jsonObj = try {
                    Gson().fromJson(response.errorBody()?.string(), ErrorMsg::class.java)
                } catch (e: JsonParseException) {
                    null
                }
                return error(error = jsonObj ?: msg)
            }

            return error(error = msg)
        }
    }
}
