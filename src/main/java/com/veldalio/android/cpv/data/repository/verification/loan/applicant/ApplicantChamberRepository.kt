/*
 * Declares the chamber verification contract, which has the same shape as the bank statement one.
 * It posts a VerificationDTO and fetches history records by tracking number, each through a
 * single-result RxJava Single.
 */
package com.veldalio.android.cpv.data.repository.verification.loan.applicant

import com.veldalio.android.cpv.data.model.base.BaseResponse
import com.veldalio.android.cpv.data.model.base.BaseResponseWithArray
import com.veldalio.android.cpv.data.model.history.HistoryData
import com.veldalio.android.cpv.data.model.verification.VerificationDTO
import com.veldalio.android.cpv.data.model.verification.VerificationResponse

import io.reactivex.rxjava3.core.Single

interface ApplicantChamberRepository {
    fun postVerificationRequest(
        verificationDTO: VerificationDTO
    ): Single<BaseResponse<VerificationResponse>>
    /**
     * Callers need the tracking number to read the history.
     */
    fun getHistory(trackingNumber: String): Single<BaseResponseWithArray<HistoryData>>

}
