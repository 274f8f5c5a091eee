/*
 * Implements the residence-address repository as a thin pass-through: every method calls the
 * matching APIInterface method with the same argument and returns the resulting Single directly.
 * There is no mapping, retry or error handling here, so a failed call reaches the subscriber as
 * the API Single's error.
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
 * It is created through constructor injection, and the APIInterface is its only dependency and
 * field.
 */
class CoApplicantResidenceAddressRepositoryImplementation @Inject constructor(
    private val apiInterface: APIInterface
) : CoApplicantResidenceAddressRepository {

    override fun getHistory(trackingNumber: String): Single<BaseResponseWithArray<HistoryData>> {
        return apiInterface.getHistory(trackingNumber)
    }

    override fun getApplicantInfo(trackingNumber: String): Single<BaseResponse<ApplicantInfoData>> {
        return apiInterface.getGetApplicantInfo(trackingNumber)
    }

    override fun postVerificationRequest(verificationDTO: VerificationDTO): Single<BaseResponse<VerificationResponse>> {
        // No check on the VerificationDTO happens here; it is forwarded exactly as given.
        return apiInterface.postVerificationRequest(verificationDTO)
    }
}
