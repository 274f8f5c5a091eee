/*
 * Loads history and applicant info for a tracking number and submits a verification request. It
 * wraps each repository result in a loading, success or error APIResponse on a separate
 * SingleLiveEvent. The three methods share one pattern: the subscription is added to the inherited
 * disposable, loading is emitted first, the work runs on Schedulers.io(), and results arrive on
 * the main thread.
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
import com.veldalio.android.cpv.data.repository.verification.loan.guarantor.GuarantorPresentAddressRepositoryImplementation
import com.veldalio.android.cpv.ui.base.BaseViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

class GuarantorPresentAddressViewModel @Inject constructor(private val repositoryImplementation: GuarantorPresentAddressRepositoryImplementation) :
    BaseViewModel() {

    /**
     * Carries getHistory's state; history exposes this same instance, so each call yields loading
     * followed by success or error.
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
     * Nothing stops a second call while one is running. Both requests then emit into _history, and
     * the later finisher wins.
     */
    fun getHistory(trackingNumber: String) {
        repositoryImplementation.getHistory(trackingNumber)
            .doOnSubscribe {
                // This runs on the IO thread, because doOnSubscribe is upstream of subscribeOn, so
                // postValue is used instead of setValue.
                disposable.add(it)
                _history.postValue(APIResponse.loading())
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // This is success at the transport level only, since a response whose isSuccess is
                // false or null is still wrapped as success.
                _history.postValue(APIResponse.success((it)))
                if (it.isSuccess == true) {
                } else {
                }
            }, {
                // Errors are delivered on the main thread because of observeOn, so setValue is
                // valid here.
                _history.setValue(APIResponse.error<BaseResponseWithArray<HistoryData>>(error = it))
            })
    }

    /**
     * Mirrors getHistory for applicant info.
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
     * Every call sends param to the repository anew, and the outcome is reported through
     * verificationRequest.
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
