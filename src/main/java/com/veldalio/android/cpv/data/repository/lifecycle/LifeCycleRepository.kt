/*
 * Declares one remote call that fetches the application process data for a tracking number.
 */
package com.veldalio.android.cpv.data.repository.lifecycle

import com.veldalio.android.cpv.data.model.base.BaseResponse
import com.veldalio.android.cpv.data.model.lifecycle.ApplicationProcessData
import io.reactivex.rxjava3.core.Single

interface LifeCycleRepository {
    /**
     * Takes a non-null tracking number and returns one wrapped ApplicationProcessData.
     */
    fun getApplicationProcess(
        trackingNumber: String
    ): Single<BaseResponse<ApplicationProcessData>>
}
