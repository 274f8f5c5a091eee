/*
 * Fulfils ApplicantChamberRepository by delegating to the APIInterface that Inject supplies. The
 * Single returned by each call is the one APIInterface produced, with no mapping, caching or
 * scheduler added. Subscribers must choose threads and handle errors themselves.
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

class ApplicantChamberRepositoryImplementation @Inject constructor(
    private val apiInterface: APIInterface
) : ApplicantChamberRepository {
    /**
     * The request is forwarded untouched, so any checks on the DTO's fields happen elsewhere.
     */
    override fun postVerificationRequest(verificationDTO: VerificationDTO): Single<BaseResponse<VerificationResponse>> {
        return apiInterface.postVerificationRequest(verificationDTO)
    }

    /**
     * No filtering or sorting is applied to the history records before they reach the caller.
     */
    override fun getHistory(trackingNumber: String): Single<BaseResponseWithArray<HistoryData>> {
        return apiInterface.getHistory(trackingNumber)
    }
}
