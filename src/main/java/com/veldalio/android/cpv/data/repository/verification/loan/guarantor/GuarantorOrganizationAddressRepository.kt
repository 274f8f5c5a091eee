/*
 * Declares the data operations for verifying a guarantor's organization address. It offers two
 * lookups keyed by a tracking number and one submission of a verification DTO. Each returns an
 * RxJava Single that emits either one response or an error.
 */
package com.veldalio.android.cpv.data.repository.verification.loan.guarantor

import com.veldalio.android.cpv.data.model.ApplicantInfoData
import com.veldalio.android.cpv.data.model.base.BaseResponse
import com.veldalio.android.cpv.data.model.base.BaseResponseWithArray
import com.veldalio.android.cpv.data.model.history.HistoryData
import com.veldalio.android.cpv.data.model.verification.VerificationDTO
import com.veldalio.android.cpv.data.model.verification.VerificationResponse

import io.reactivex.rxjava3.core.Single

interface GuarantorOrganizationAddressRepository {

    fun getHistory(trackingNumber: String): Single<BaseResponseWithArray<HistoryData>>

    fun getApplicantInfo(trackingNumber: String): Single<BaseResponse<ApplicantInfoData>>

    fun postVerificationRequest(verificationDTO: VerificationDTO): Single<BaseResponse<VerificationResponse>>

}
