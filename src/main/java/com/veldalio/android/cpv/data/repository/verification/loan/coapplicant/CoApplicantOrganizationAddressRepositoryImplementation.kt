/*
 * Backs the organization-address repository by pure delegation: each method hands its argument to
 * the matching APIInterface method and returns that Single as is. Nothing is subscribed, scheduled
 * or caught here, so callers own threading and failure handling.
 */
package com.veldalio.android.cpv.data.repository.verification.loan.coapplicant

import com.veldalio.android.cpv.data.api.APIInterface
import com.veldalio.android.cpv.data.model.ApplicantInfoData
import com.veldalio.android.cpv.data.model.base.BaseResponse
import com.veldalio.android.cpv.data.model.base.BaseResponseWithArray
import com.veldalio.android.cpv.data.model.history.HistoryData
import com.veldalio.android.cpv.data.model.verification.VerificationDTO
import com.veldalio.android.cpv.data.model.verification.VerificationResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

/**
 * The injector supplies the APIInterface, which is the class's only field and is never reassigned.
 */
class CoApplicantOrganizationAddressRepositoryImplementation @Inject constructor(
    private val apiInterface: APIInterface
    ) : CoApplicantOrganizationAddressRepository {

    override fun getHistory(trackingNumber: String): Single<BaseResponseWithArray<HistoryData>> {
        return apiInterface.getHistory(trackingNumber)
    }

    override fun getApplicantInfo(trackingNumber: String): Single<BaseResponse<ApplicantInfoData>> {
        // Forwards to getGetApplicantInfo with the same tracking number.
        return apiInterface.getGetApplicantInfo(trackingNumber)
    }

    override fun postVerificationRequest(verificationDTO: VerificationDTO): Single<BaseResponse<VerificationResponse>> {
        return apiInterface.postVerificationRequest(verificationDTO)
    }

}
