/*
 * Describes the residence address verification contract. It offers one call to submit a
 * VerificationDTO and one to read history by tracking number, both modelled as RxJava Singles that
 * emit once or fail.
 */
package com.veldalio.android.cpv.data.repository.verification.loan.applicant

import com.veldalio.android.cpv.data.model.base.BaseResponse
import com.veldalio.android.cpv.data.model.base.BaseResponseWithArray
import com.veldalio.android.cpv.data.model.history.HistoryData
import com.veldalio.android.cpv.data.model.verification.VerificationDTO
import com.veldalio.android.cpv.data.model.verification.VerificationResponse

import io.reactivex.rxjava3.core.Single

interface ApplicantResidenceAddressRepository {
    fun postVerificationRequest(
        verificationDTO: VerificationDTO
    ): Single<BaseResponse<VerificationResponse>>
    /**
     * History is requested with only a tracking number string.
     */
    fun getHistory(trackingNumber: String): Single<BaseResponseWithArray<HistoryData>>

}
