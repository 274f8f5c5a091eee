/*
 * Realizes ApplicantTuitionIncomeRepository as a thin wrapper over the injected APIInterface. Both
 * calls return that dependency's Single without changing it, so scheduling, retries and error
 * interpretation must be handled downstream by subscribers or inside APIInterface.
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

class ApplicantTuitionIncomeRepositoryImplementation @Inject constructor(
    private val apiInterface: APIInterface
) : ApplicantTuitionIncomeRepository {
    /**
     * The DTO is forwarded unmodified, and no local state records that a request was made.
     */
    override fun postVerificationRequest(verificationDTO: VerificationDTO): Single<BaseResponse<VerificationResponse>> {
        return apiInterface.postVerificationRequest(verificationDTO)
    }

    /**
     * Unknown or blank tracking numbers are passed along, and the outcome depends entirely on
     * APIInterface.
     */
    override fun getHistory(trackingNumber: String): Single<BaseResponseWithArray<HistoryData>> {
        return apiInterface.getHistory(trackingNumber)
    }
}
