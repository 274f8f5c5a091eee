/*
 * Implements ApplicantBankStatementRepository by passing each call straight to the injected
 * APIInterface and returning its Single unchanged. Threading, retries and error handling therefore
 * belong to APIInterface or to whoever subscribes.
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

class ApplicantBankStatementRepositoryImplementation @Inject constructor(
    private val apiInterface: APIInterface
) : ApplicantBankStatementRepository {
    /**
     * The DTO reference is handed over exactly as given, with no validation here.
     */
    override fun postVerificationRequest(verificationDTO: VerificationDTO): Single<BaseResponse<VerificationResponse>> {
        return apiInterface.postVerificationRequest(verificationDTO)
    }

    /**
     * An empty or unknown tracking number is forwarded as is. What APIInterface does with it
     * decides the result.
     */
    override fun getHistory(trackingNumber: String): Single<BaseResponseWithArray<HistoryData>> {
        return apiInterface.getHistory(trackingNumber)
    }
}
