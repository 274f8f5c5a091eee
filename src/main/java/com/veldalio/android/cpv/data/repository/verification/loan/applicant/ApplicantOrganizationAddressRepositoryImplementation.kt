/*
 * Backs ApplicantOrganizationAddressRepository with the injected APIInterface and nothing else.
 * Both methods are one-line pass-throughs that return the APIInterface Single as is. Behaviour on
 * slow, failing or repeated calls is therefore whatever APIInterface and the subscriber's
 * operators provide.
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

class ApplicantOrganizationAddressRepositoryImplementation @Inject constructor(
    private val apiInterface: APIInterface
) : ApplicantOrganizationAddressRepository {
    /**
     * Repeated calls with the same DTO are not deduplicated here. Each call is delegated
     * separately.
     */
    override fun postVerificationRequest(verificationDTO: VerificationDTO): Single<BaseResponse<VerificationResponse>> {
        return apiInterface.postVerificationRequest(verificationDTO)
    }

    /**
     * The tracking number is not trimmed or checked before it is delegated.
     */
    override fun getHistory(trackingNumber: String): Single<BaseResponseWithArray<HistoryData>> {
        return apiInterface.getHistory(trackingNumber)
    }
}
