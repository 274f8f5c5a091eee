/*
 * Satisfies ApplicantResidenceAddressRepository by forwarding to the APIInterface supplied through
 * constructor injection. Each method returns the APIInterface Single directly, so this class adds
 * no transformation, error handling, caching or thread switching. Those concerns fall to
 * APIInterface and to subscribers.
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

class ApplicantResidenceAddressRepositoryImplementation @Inject constructor(
    private val apiInterface: APIInterface
) : ApplicantResidenceAddressRepository {
    /**
     * The DTO passes through exactly as received, and failures surface however APIInterface
     * reports them.
     */
    override fun postVerificationRequest(verificationDTO: VerificationDTO): Single<BaseResponse<VerificationResponse>> {
        return apiInterface.postVerificationRequest(verificationDTO)
    }

    /**
     * The tracking number is not validated here, and an empty string is forwarded unchanged.
     */
    override fun getHistory(trackingNumber: String): Single<BaseResponseWithArray<HistoryData>> {
        return apiInterface.getHistory(trackingNumber)
    }
}
