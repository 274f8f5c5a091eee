/*
 * Defines the organization address verification contract. A caller submits a VerificationDTO or
 * reads history for a tracking number, and gets back an RxJava Single carrying one wrapped
 * response or an error.
 */
package com.veldalio.android.cpv.data.repository.verification.loan.applicant

import com.veldalio.android.cpv.data.model.base.BaseResponse
import com.veldalio.android.cpv.data.model.base.BaseResponseWithArray
import com.veldalio.android.cpv.data.model.history.HistoryData
import com.veldalio.android.cpv.data.model.verification.VerificationDTO
import com.veldalio.android.cpv.data.model.verification.VerificationResponse

import io.reactivex.rxjava3.core.Single

interface ApplicantOrganizationAddressRepository {
    fun postVerificationRequest(
        verificationDTO: VerificationDTO
    ): Single<BaseResponse<VerificationResponse>>
    /**
     * History uses an array-wrapped response rather than a single-object response.
     */
    fun getHistory(trackingNumber: String): Single<BaseResponseWithArray<HistoryData>>

}
