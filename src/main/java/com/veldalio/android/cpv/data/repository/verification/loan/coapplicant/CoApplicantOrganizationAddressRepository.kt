/*
 * Declares the organization-address repository contract for a co-applicant: three RxJava Single
 * calls, two taking a tracking number and one taking a VerificationDTO. Nothing in the contract
 * ties the calls to an order or to shared state.
 */
package com.veldalio.android.cpv.data.repository.verification.loan.coapplicant

import com.veldalio.android.cpv.data.model.ApplicantInfoData
import com.veldalio.android.cpv.data.model.base.BaseResponse
import com.veldalio.android.cpv.data.model.base.BaseResponseWithArray
import com.veldalio.android.cpv.data.model.history.HistoryData
import com.veldalio.android.cpv.data.model.verification.VerificationDTO
import com.veldalio.android.cpv.data.model.verification.VerificationResponse
import io.reactivex.rxjava3.core.Single

/**
 * Its method set is identical to the other co-applicant repository interfaces, yet it stays a
 * distinct type.
 */
interface CoApplicantOrganizationAddressRepository {

    /* history */
    fun getHistory(trackingNumber: String): Single<BaseResponseWithArray<HistoryData>>

    /* get information */
    fun getApplicantInfo(trackingNumber: String): Single<BaseResponse<ApplicantInfoData>>

    /* post verification request */
    fun postVerificationRequest(verificationDTO: VerificationDTO): Single<BaseResponse<VerificationResponse>>
}
