/*
 * Implements LifeCycleRepository by delegating its one method to APIInterface and returning the
 * API's Single as it is.
 */
package com.veldalio.android.cpv.data.repository.lifecycle

import com.veldalio.android.cpv.data.api.APIInterface
import com.veldalio.android.cpv.data.model.base.BaseResponse
import com.veldalio.android.cpv.data.model.lifecycle.ApplicationProcessData
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class LifeCycleRepositoryImplementation @Inject constructor(
    private val apiInterface: APIInterface
) : LifeCycleRepository {

    override fun getApplicationProcess(
        trackingNumber: String
    ): Single<BaseResponse<ApplicationProcessData>> {
        // Forwards the tracking number unchanged. No mapping or error handling happens here.
        return apiInterface.getApplicationProcess(
            trackingNumber = trackingNumber
        )
    }

}
