/*
 * Implements DepositorResidenceAddressRepository by delegating both methods to APIInterface with
 * no transformation. Its code is the same as the organization-address implementation.
 */
package com.veldalio.android.cpv.data.repository.verification.deposit

import com.veldalio.android.cpv.data.api.APIInterface
import com.veldalio.android.cpv.data.model.base.BaseResponse
import com.veldalio.android.cpv.data.model.base.BaseResponseWithArray
import com.veldalio.android.cpv.data.model.history.HistoryData
import com.veldalio.android.cpv.data.model.verification.VerificationDTO
import com.veldalio.android.cpv.data.model.verification.VerificationResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class DepositorResidenceAddressRepositoryImplementation @Inject constructor(
    private val apiInterface: APIInterface
) : DepositorResidenceAddressRepository {

    override fun getHistory(
        trackingNumber: String
    ): Single<BaseResponseWithArray<HistoryData>> {
        // Makes the same API history call as the other history implementations.
        return apiInterface.getHistory(
            trackingNumber = trackingNumber
        )
    }

    override fun postVerificationRequest(
        verificationDTO: VerificationDTO
    ): Single<BaseResponse<VerificationResponse>> {
        // Posts the verification DTO unchanged and returns the API's Single untouched.
        return apiInterface.postVerificationRequest(
            verificationDTO = verificationDTO
        )
    }
}
