package com.veldalio.android.cpv.data.api

/**
 * Error carried through Rx error channels and APIResponse.errorMsg. Gson also reads it from an
 * error body, so the JSON keys are "code" and "errorMessage".
 */
class ErrorMsg : Throwable() {
    var code: Int? = null
    var errorMessage: String? = null
}
