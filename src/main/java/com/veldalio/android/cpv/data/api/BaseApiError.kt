/*
 * Turns API call errors into user feedback on a FragmentActivity. The Throwable overload sorts
 * errors by type. HttpException and ErrorMsg go to the code-based overload. Timeout, offline,
 * unknown-host, SSL and other exceptions show a fixed dialog or toast directly. The code-based
 * overload picks a title and fallback text by HTTP status and shows a failed dialog, preferring a
 * non-empty server message. onError is invoked only for code 401, from the code-based overload.
 */
package com.veldalio.android.cpv.data.api

import androidx.fragment.app.FragmentActivity
import com.veldalio.android.cpv.R
import com.veldalio.android.cpv.data.model.base.BaseResponse
import com.veldalio.android.cpv.utils.showFailedDialog
import com.veldalio.android.cpv.utils.showToast
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.security.cert.CertPathValidatorException
import javax.net.ssl.SSLException
import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.SSLPeerUnverifiedException
import retrofit2.HttpException

class BaseApiError

fun FragmentActivity.showBaseError(error: Throwable?, onError: ((Int, String) -> Unit)) {
    var title: Int = R.string.not_responding
    var msg: Int = R.string.error_something_went_wrong
    if (error is HttpException) {
        try {
            if (error.response() != null &&
                !error.response()!!.isSuccessful
            ) {
                // Prefer the message from the server's error body when present
                val gson = Gson()
                // TypeToken keeps the generic BaseResponse type so Gson can parse the error body
                // into the envelope. charStream consumes the body, so it is read here only once.
                val type = object : TypeToken<BaseResponse<Any>>() {}.type
                val errorResponse: BaseResponse<Any?>? = gson.fromJson(
                    error.response()?.errorBody()?.charStream(),
                    type
                )
                // Falls back to the exception's own message when the body parses to null or has no
                // errorMessage.
                showBaseError(error.code(), errorResponse?.errorMessage ?: error.message) { code, msg ->
                    onError.invoke(code, msg)
                }
            } else {
                showBaseError(error.code(), error.message) { code, msg ->
                    onError.invoke(code, msg)
                }
            }
        } catch (e: java.lang.Exception) {
            // A malformed error body lands here. The dialog then shows the HTTP message, or the
            // parse exception's message if that is null.
            showBaseError(error.code(), error.message ?: e.message) { code, msg ->
                onError.invoke(code, msg)
            }
        }
    } else if (error is ErrorMsg) {
        // ErrorMsg may carry a null code (getApiResponse never sets one). In that case no status
        // case matches and the default title and text are used.
        showBaseError(error.code, error.errorMessage) { code, msg ->
            onError.invoke(code, msg)
        }
    } else if (error is SocketTimeoutException) {
        title = R.string.request_time_out
        msg = R.string.request_time_out
        showFailedDialog(getString(title), getString(msg)) { it.dismiss() }
    } else if (error is ConnectException) {
        title = R.string.failure_exclamatory
        msg = R.string.the_internet_connection_appears_to_be_offline
        showFailedDialog(getString(title), getString(msg)) { it.dismiss() }
    } else if (error is SSLPeerUnverifiedException ||
        error is SSLHandshakeException ||
        error is SSLException ||
        error is CertPathValidatorException
    ) {
        // SSLHandshakeException and SSLPeerUnverifiedException are subclasses of SSLException.
        // CertPathValidatorException is not, so it needs its own check.
        showToast(error.localizedMessage ?: "SSL certification exception.)")
    } else if (error is UnknownHostException) {
        title = R.string.unable_to_connect
        msg = R.string.unable_to_connetion_with_host
        showFailedDialog(getString(title), getString(msg)) { it.dismiss() }
    } else if (error is java.lang.Exception) {
        title = R.string.check_internet_connection
        showToast(error.localizedMessage ?: getString(title))
    }
}

fun FragmentActivity.showBaseError(code: Int?, msg: String? = null, onError: ((Int, String) -> Unit)) {
    var title: Int = R.string.not_responding
    var msgTxt: String? = getString(R.string.error_something_went_wrong)

    // For example, a 404 with msg "Tracking number not found" gets the request_not_found title and
    // shows the server text. With msg null, the body falls back to the request_not_found string.
    when (code) {
        400 -> {
            title = R.string.validation_error
            msgTxt = getString(R.string.request_not_found)
        }
        401 -> {
            msgTxt = getString(R.string.unauthorized)
            // On 401, onError receives the unauthorized text before the dialog appears. The title
            // stays at the not_responding default.
            onError.invoke(code, msgTxt)
        }
        404 -> {
            title = R.string.request_not_found
            msgTxt = getString(R.string.request_not_found)
        }
        422 -> {
            title = R.string.request_not_found
            msgTxt = getString(R.string.request_not_found)
        }
        500 -> {
            title = R.string.not_responding
            msgTxt = getString(R.string.error_something_went_wrong)
        }
        429 -> {
            title = R.string.too_many_request
            msgTxt = getString(R.string.please_try_again_later)
        }
    }
    // Codes not listed, such as 403 or null, keep the not_responding title and the
    // something-went-wrong text unless msg is non-empty.
    showFailedDialog(getString(title), if (!msg.isNullOrEmpty()) msg else msgTxt) { it.dismiss() }
}
