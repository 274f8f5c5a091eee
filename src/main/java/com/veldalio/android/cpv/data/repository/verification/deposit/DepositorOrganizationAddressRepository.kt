/*
 * Declares the calls used when verifying a depositor's organization address: posting a
 * verification and reading the history of a tracking number.
 */
package com.veldalio.android.cpv.data.repository.verification.deposit

import com.veldalio.android.cpv.data.model.base.BaseResponse
import com.veldalio.android.cpv.data.model.base.BaseResponseWithArray
import com.veldalio.android.cpv.data.model.history.HistoryData
import com.veldalio.android.cpv.data.model.verification.VerificationDTO
import com.veldalio.android.cpv.data.model.verification.VerificationResponse
import io.reactivex.rxjava3.core.Single

interface DepositorOrganizationAddressRepository {

    /**
     * Takes a VerificationDTO and returns a wrapped VerificationResponse.
     */
    fun postVerificationRequest(
        verificationDTO: VerificationDTO
    ): Single<BaseResponse<VerificationResponse>>

    /**
     * Matches the signature of getHistory in HistoryRepository, returning the array-style history
     * wrapper.
     */
    fun getHistory(
        trackingNumber: String
    ): Single<BaseResponseWithArray<HistoryData>>
}
