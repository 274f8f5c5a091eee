/*
 * Implements DepositorOrganizationAddressRepository by forwarding both methods to APIInterface
 * without changing anything. The methods are declared in the opposite order from the interface,
 * which has no effect on Kotlin overrides.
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

/**
 * Created by injection. APIInterface is the only dependency.
 */
class DepositorOrganizationAddressRepositoryImplementation @Inject constructor(
    private val apiInterface: APIInterface
) : DepositorOrganizationAddressRepository {

    override fun getHistory(
        trackingNumber: String
    ): Single<BaseResponseWithArray<HistoryData>> {
        // Makes the same API call as HistoryRepositoryImplementation.getHistory, so both return
        // the same kind of history result.
        return apiInterface.getHistory(
            trackingNumber = trackingNumber
        )
    }

    override fun postVerificationRequest(
        verificationDTO: VerificationDTO
    ): Single<BaseResponse<VerificationResponse>> {
        // Sends the DTO as given and returns the API's Single. No retry or error mapping happens
        // here.
        return apiInterface.postVerificationRequest(
            verificationDTO = verificationDTO
        )
    }
}
