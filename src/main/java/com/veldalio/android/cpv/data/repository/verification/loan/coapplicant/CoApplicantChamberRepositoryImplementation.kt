/*
 * Implements the chamber repository by forwarding each call straight to the injected APIInterface
 * and returning its Single untouched. No threading, caching, mapping or error handling is added
 * here, so subscribers choose schedulers and handle failures themselves.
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

class CoApplicantChamberRepositoryImplementation @Inject constructor(
    private val apiInterface: APIInterface
    ) : CoApplicantChamberRepository {

    override fun getHistory(trackingNumber: String): Single<BaseResponseWithArray<HistoryData>> {
        return apiInterface.getHistory(trackingNumber)
    }

    override fun getApplicantInfo(trackingNumber: String): Single<BaseResponse<ApplicantInfoData>> {
        // The interface method and the API method have different names here, and the tracking
        // number is passed on unchanged.
        return apiInterface.getGetApplicantInfo(trackingNumber)
    }

    override fun postVerificationRequest(verificationDTO: VerificationDTO): Single<BaseResponse<VerificationResponse>> {
        return apiInterface.postVerificationRequest(verificationDTO)
    }
}
