/*
 * Implements the guarantor present-address repository by forwarding each call unchanged to the
 * injected APIInterface. It calls the same three API methods as the organization-address
 * implementation, with no caching or mapping in between.
 */
package com.veldalio.android.cpv.data.repository.verification.loan.guarantor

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
 * Dagger constructs this through the injected constructor, which requires an APIInterface binding
 * in the graph.
 */
class GuarantorPresentAddressRepositoryImplementation @Inject constructor(private val apiInterface: APIInterface) :
    GuarantorPresentAddressRepository {

    override fun getHistory(trackingNumber: String): Single<BaseResponseWithArray<HistoryData>> {
        return apiInterface.getHistory(trackingNumber)
    }

    override fun getApplicantInfo(trackingNumber: String): Single<BaseResponse<ApplicantInfoData>> {
        return apiInterface.getGetApplicantInfo(trackingNumber)
    }

    override fun postVerificationRequest(verificationDTO: VerificationDTO): Single<BaseResponse<VerificationResponse>> {
        // No subscription or error handling happens here. The returned Single does nothing until
        // the caller subscribes, and failures go to that subscriber.
        return apiInterface.postVerificationRequest(verificationDTO)
    }
}
