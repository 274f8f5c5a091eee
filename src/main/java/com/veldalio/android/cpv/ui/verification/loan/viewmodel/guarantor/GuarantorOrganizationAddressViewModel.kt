/*
 * Fetches history and applicant info for a tracking number and submits a verification request.
 * Each call's outcome reaches its own SingleLiveEvent as a loading, success or error APIResponse.
 * Every method runs the same Rx pipeline: register the subscription in the inherited disposable,
 * emit loading, run the repository call on the IO scheduler, and deliver the result on the Android
 * main thread.
 */
package com.veldalio.android.cpv.ui.verification.loan.viewmodel.guarantor

import com.veldalio.android.cpv.data.api.APIResponse
import com.veldalio.android.cpv.data.api.SingleLiveEvent
import com.veldalio.android.cpv.data.model.ApplicantInfoData
import com.veldalio.android.cpv.data.model.base.BaseResponse
import com.veldalio.android.cpv.data.model.base.BaseResponseWithArray
import com.veldalio.android.cpv.data.model.history.HistoryData
import com.veldalio.android.cpv.data.model.verification.VerificationDTO
import com.veldalio.android.cpv.data.model.verification.VerificationResponse
import com.veldalio.android.cpv.data.repository.verification.loan.guarantor.GuarantorOrganizationAddressRepositoryImplementation
import com.veldalio.android.cpv.ui.base.BaseViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

class GuarantorOrganizationAddressViewModel @Inject constructor(private val repositoryImplementation: GuarantorOrganizationAddressRepositoryImplementation) :
    BaseViewModel() {


    /**
     * Backing stream for getHistory; the public getter returns this same object, so observers see
     * loading followed by success or error for each call.
     */
    private val _history: SingleLiveEvent<APIResponse<BaseResponseWithArray<HistoryData>>> =
        SingleLiveEvent()
    val history: SingleLiveEvent<APIResponse<BaseResponseWithArray<HistoryData>>>
        get() = _history


    private val _applicantInfo: SingleLiveEvent<APIResponse<BaseResponse<ApplicantInfoData>>> =
        SingleLiveEvent()
    val applicantInfo: SingleLiveEvent<APIResponse<BaseResponse<ApplicantInfoData>>>
        get() = _applicantInfo


    private val _verificationRequest: SingleLiveEvent<APIResponse<BaseResponse<VerificationResponse>>> =
        SingleLiveEvent()
    val verificationRequest: SingleLiveEvent<APIResponse<BaseResponse<VerificationResponse>>>
        get() = _verificationRequest


    /**
     * Each call starts a new independent request. With overlapping calls, the one that finishes
     * last decides the final value of _history.
     */
    fun getHistory(trackingNumber: String) {
        repositoryImplementation.getHistory(trackingNumber)
            .doOnSubscribe {
                disposable.add(it)
                _history.postValue(APIResponse.loading())
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The response counts as success even when isSuccess is false or null, so
                // observers must check isSuccess themselves.
                _history.postValue(APIResponse.success((it)))
                if (it.isSuccess == true) {
                } else {
                }
            }, {
                // observeOn has moved delivery to the main thread, so the error can be set
                // directly with setValue.
                _history.setValue(APIResponse.error<BaseResponseWithArray<HistoryData>>(error = it))
            })
    }

    /**
     * Same pipeline as getHistory, feeding _applicantInfo.
     */
    fun getApplicantInfo(trackingNumber: String) {
        repositoryImplementation.getApplicantInfo(trackingNumber)
            .doOnSubscribe {
                disposable.add(it)
                _applicantInfo.postValue(APIResponse.loading())
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                _applicantInfo.postValue(APIResponse.success((it)))
                if (it.isSuccess == true) {
                } else {
                }
            }, {
                _applicantInfo.setValue(APIResponse.error<BaseResponse<ApplicantInfoData>>(error = it))
            })
    }


    /**
     * A repeated call sends param again rather than reusing an earlier result.
     */
    fun postVerificationRequest(param: VerificationDTO) {

        repositoryImplementation.postVerificationRequest(param)
            .doOnSubscribe {
                disposable.add(it)
                _verificationRequest.postValue(APIResponse.loading())
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                _verificationRequest.postValue(APIResponse.success(it))
                if (it.isSuccess == true) {
                } else {
                }
            }, {
                _verificationRequest.setValue(APIResponse.error<BaseResponse<VerificationResponse>>(error = it))
            })

    }


}
