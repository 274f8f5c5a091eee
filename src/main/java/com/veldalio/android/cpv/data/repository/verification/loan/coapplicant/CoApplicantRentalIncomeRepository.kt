/*
 * Declares the rental-income repository for a co-applicant with three calls, each yielding an
 * RxJava Single: history and applicant details are fetched by tracking number, and a verification
 * is posted from a VerificationDTO. No call depends on another having run first.
 */
package com.veldalio.android.cpv.data.repository.verification.loan.coapplicant

import com.veldalio.android.cpv.data.model.ApplicantInfoData
import com.veldalio.android.cpv.data.model.base.BaseResponse
import com.veldalio.android.cpv.data.model.base.BaseResponseWithArray
import com.veldalio.android.cpv.data.model.history.HistoryData
import com.veldalio.android.cpv.data.model.verification.VerificationDTO
import com.veldalio.android.cpv.data.model.verification.VerificationResponse
import io.reactivex.rxjava3.core.Single

interface CoApplicantRentalIncomeRepository {

    /* history */
    fun getHistory(trackingNumber: String): Single<BaseResponseWithArray<HistoryData>>

    /* get information */
    fun getApplicantInfo(trackingNumber: String): Single<BaseResponse<ApplicantInfoData>>

    /* post verification request */
    fun postVerificationRequest(verificationDTO: VerificationDTO): Single<BaseResponse<VerificationResponse>>
}
