/*
 * Implements HistoryRepository as a thin pass-through. Each method calls the matching APIInterface
 * method with its argument bound by name and returns that Single unchanged. No state is kept
 * between calls.
 */
package com.veldalio.android.cpv.data.repository.history

import com.veldalio.android.cpv.data.api.APIInterface
import com.veldalio.android.cpv.data.model.base.BaseResponse
import com.veldalio.android.cpv.data.model.base.BaseResponseWithArray
import com.veldalio.android.cpv.data.model.history.HistoryData
import com.veldalio.android.cpv.data.model.history.TagRequestDTO
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

/**
 * The injected APIInterface is the only field and is used by both methods.
 */
class HistoryRepositoryImplementation @Inject constructor(
    private val apiInterface: APIInterface
) : HistoryRepository {


    override fun getHistory(
        trackingNumber: String
    ): Single<BaseResponseWithArray<HistoryData>> {
        // Forwards the tracking number without altering it. Changing the result type here would
        // break the HistoryRepository contract.
        return apiInterface.getHistory(
            trackingNumber = trackingNumber
        )
    }

    override fun doTagRequest(
        tagRequestDTO: TagRequestDTO
    ): Single<BaseResponse<Any>> {
        // Passes the tag request DTO straight to the API. Nothing here validates it.
        return apiInterface.doTagRequest(
            tagRequestDTO = tagRequestDTO
        )
    }

}
