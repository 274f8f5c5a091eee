/*
 * Declares the contract for reading the history of a tracking number and for sending a tag
 * request, each returned as a single-shot RxJava result.
 */
package com.veldalio.android.cpv.data.repository.history

import com.veldalio.android.cpv.data.model.base.BaseResponse
import com.veldalio.android.cpv.data.model.base.BaseResponseWithArray
import com.veldalio.android.cpv.data.model.history.HistoryData
import com.veldalio.android.cpv.data.model.history.TagRequestDTO
import io.reactivex.rxjava3.core.Single

interface HistoryRepository {

    /**
     * Returns the list-style BaseResponseWithArray wrapper, not the single-item BaseResponse.
     */
    fun getHistory(
        trackingNumber: String
    ): Single<BaseResponseWithArray<HistoryData>>

    /**
     * The reply payload is untyped (Any).
     */
    fun doTagRequest(
        tagRequestDTO: TagRequestDTO
    ): Single<BaseResponse<Any>>
}
