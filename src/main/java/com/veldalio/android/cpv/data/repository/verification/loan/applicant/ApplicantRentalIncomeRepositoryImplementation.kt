/*
 * Connects ApplicantRentalIncomeRepository to the injected APIInterface through direct delegation.
 * Nothing is stored between calls, so the class holds no state beyond that dependency. The
 * returned Singles carry APIInterface's results and errors unaltered to the subscriber.
 */
package com.veldalio.android.cpv.data.repository.verification.loan.applicant

import com.veldalio.android.cpv.data.api.APIInterface
import com.veldalio.android.cpv.data.model.base.BaseResponse
import com.veldalio.android.cpv.data.model.base.BaseResponseWithArray
import com.veldalio.android.cpv.data.model.history.HistoryData
import com.veldalio.android.cpv.data.model.verification.VerificationDTO
import com.veldalio.android.cpv.data.model.verification.VerificationResponse

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class ApplicantRentalIncomeRepositoryImplementation @Inject constructor(
    private val apiInterface: APIInterface
) : ApplicantRentalIncomeRepository {
    /**
     * The DTO goes through unchanged, and the response type matches APIInterface's exactly.
     */
    override fun postVerificationRequest(verificationDTO: VerificationDTO): Single<BaseResponse<VerificationResponse>> {
        return apiInterface.postVerificationRequest(verificationDTO)
    }

    /**
     * Any null or empty result handling in the history array is left to the caller.
     */
    override fun getHistory(trackingNumber: String): Single<BaseResponseWithArray<HistoryData>> {
        return apiInterface.getHistory(trackingNumber)
    }
}
