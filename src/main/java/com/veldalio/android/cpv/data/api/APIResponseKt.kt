/*
 * Unwraps a BaseResponse Single: it emits the response only when isSuccess is true. If isSuccess
 * is false or null, it fails with an ErrorMsg holding the server's errorMessage. Transport errors
 * pass through unchanged, and disposing the result disposes the upstream subscription.
 */
@file:JvmName("APIResponseKt")

package com.veldalio.android.cpv.data.api

import com.veldalio.android.cpv.data.model.base.BaseResponse
import io.reactivex.rxjava3.core.Single

fun <T> Single<BaseResponse<T>>.getApiResponse(): Single<BaseResponse<T>> {
    return Single.create { emitter ->
        emitter.setDisposable(this.subscribe({
            if (it.isSuccess == true) {
                emitter.onSuccess(it)
            } else {
                val errorMsg = ErrorMsg()
                errorMsg.errorMessage = it.errorMessage
                emitter.onError(errorMsg)
            }
        }, {
            emitter.onError(it)
        }))
    }
}
