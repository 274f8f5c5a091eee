/*
 * Declares three asynchronous calls, each returning an RxJava Single: history and applicant info
 * are looked up by a tracking number, and a verification is sent as a VerificationDTO. The calls
 * share no state and need no set order.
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
 * It has the same three signatures as the other co-applicant repository interfaces in this
 * package, but it is a separate type.
 */
interface CoApplicantChamberRepository {

    /* history api */
    fun getHistory(trackingNumber: String): Single<BaseResponseWithArray<HistoryData>>

    /* get information */
    fun getApplicantInfo(trackingNumber: String): Single<BaseResponse<ApplicantInfoData>>

    /* post verification */
    fun postVerificationRequest(verificationDTO: VerificationDTO): Single<BaseResponse<VerificationResponse>>
}
