/*
 * Declares the contract for submitting a bank statement verification request and reading its
 * history by tracking number. Each call yields an RxJava Single, so a caller receives either one
 * response or one error.
 */
package com.veldalio.android.cpv.data.repository.verification.loan.applicant

import com.veldalio.android.cpv.data.model.base.BaseResponse
import com.veldalio.android.cpv.data.model.base.BaseResponseWithArray
import com.veldalio.android.cpv.data.model.history.HistoryData
import com.veldalio.android.cpv.data.model.verification.VerificationDTO
import com.veldalio.android.cpv.data.model.verification.VerificationResponse

import io.reactivex.rxjava3.core.Single

interface ApplicantBankStatementRepository {
    fun postVerificationRequest(
        verificationDTO: VerificationDTO
    ): Single<BaseResponse<VerificationResponse>>

    /**
     * The history comes back as an array-wrapped response keyed only by the tracking number
     * string.
     */
    fun getHistory(trackingNumber: String): Single<BaseResponseWithArray<HistoryData>>

}
