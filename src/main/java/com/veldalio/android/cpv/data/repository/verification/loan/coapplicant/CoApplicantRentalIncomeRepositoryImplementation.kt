/*
 * Fulfils the rental-income repository by passing each call through to the injected APIInterface
 * and returning its Single without change. No operators are applied, so the emitted value, any
 * error and the scheduling are whatever the API Single produces.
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
 * It holds only the injected APIInterface, so instances carry no per-request state.
 */
class CoApplicantRentalIncomeRepositoryImplementation @Inject constructor(
    private val apiInterface: APIInterface
    ) : CoApplicantRentalIncomeRepository {

    override fun getHistory(trackingNumber: String): Single<BaseResponseWithArray<HistoryData>> {
        return apiInterface.getHistory(trackingNumber)
    }

    override fun getApplicantInfo(trackingNumber: String): Single<BaseResponse<ApplicantInfoData>> {
        // Uses the API's getGetApplicantInfo under the shorter interface name.
        return apiInterface.getGetApplicantInfo(trackingNumber)
    }

    override fun postVerificationRequest(verificationDTO: VerificationDTO): Single<BaseResponse<VerificationResponse>> {
        return apiInterface.postVerificationRequest(verificationDTO)
    }

}
