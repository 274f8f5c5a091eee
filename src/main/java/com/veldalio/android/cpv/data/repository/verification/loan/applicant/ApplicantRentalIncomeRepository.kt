/*
 * Specifies the rental income verification contract. It submits a VerificationDTO and retrieves
 * history for a tracking number, and both results arrive as RxJava Singles holding a wrapped
 * response or an error.
 */
package com.veldalio.android.cpv.data.repository.verification.loan.applicant

import com.veldalio.android.cpv.data.model.base.BaseResponse
import com.veldalio.android.cpv.data.model.base.BaseResponseWithArray
import com.veldalio.android.cpv.data.model.history.HistoryData
import com.veldalio.android.cpv.data.model.verification.VerificationDTO
import com.veldalio.android.cpv.data.model.verification.VerificationResponse

import io.reactivex.rxjava3.core.Single

interface ApplicantRentalIncomeRepository {
    fun postVerificationRequest(
        verificationDTO: VerificationDTO
    ): Single<BaseResponse<VerificationResponse>>
    /**
     * Lookup is by tracking number alone, with no other filter parameter.
     */
    fun getHistory(trackingNumber: String): Single<BaseResponseWithArray<HistoryData>>

}
