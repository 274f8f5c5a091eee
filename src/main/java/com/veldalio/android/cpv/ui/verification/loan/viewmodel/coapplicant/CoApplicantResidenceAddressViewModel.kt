/*
 * Wraps three repository calls as APIResponse states published to SingleLiveEvents: history and
 * applicant info, both looked up by tracking number, and a verification submission. Each call
 * publishes loading when its subscription starts, then either success with the raw response or
 * error with the Throwable. The work runs on the io scheduler, and results are handled on the main
 * thread. Subscriptions go into the inherited disposable, and no call depends on another having
 * run first.
 */
package com.veldalio.android.cpv.ui.verification.loan.viewmodel.coapplicant

import android.annotation.SuppressLint
import com.veldalio.android.cpv.data.api.APIResponse
import com.veldalio.android.cpv.data.api.SingleLiveEvent
import com.veldalio.android.cpv.data.model.ApplicantInfoData
import com.veldalio.android.cpv.data.model.base.BaseResponse
import com.veldalio.android.cpv.data.model.base.BaseResponseWithArray
import com.veldalio.android.cpv.data.model.history.HistoryData
import com.veldalio.android.cpv.data.model.verification.VerificationDTO
import com.veldalio.android.cpv.data.model.verification.VerificationResponse
import com.veldalio.android.cpv.data.repository.verification.loan.coapplicant.CoApplicantResidenceAddressRepositoryImplementation
import com.veldalio.android.cpv.ui.base.BaseViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class CoApplicantResidenceAddressViewModel @Inject constructor(private val repositoryImplementation: CoApplicantResidenceAddressRepositoryImplementation) : BaseViewModel() {

    private val _history = SingleLiveEvent<APIResponse<BaseResponseWithArray<HistoryData>>>()
    val history: SingleLiveEvent<APIResponse<BaseResponseWithArray<HistoryData>>>
        get() = _history

    /**
     * Suppresses the unused-result warning for subscribe; the Disposable is kept through
     * doOnSubscribe instead.
     */
    @SuppressLint("CheckResult")
    fun getHistory(trackingNumber: String) {
        repositoryImplementation.getHistory(trackingNumber)
            .doOnSubscribe {
                disposable.add(it)
                // This is posted from the io thread where subscription happens, because
                // doOnSubscribe is upstream of subscribeOn, and postValue is safe off the main
                // thread.
                _history.postValue(APIResponse.loading())
            }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Success is published whatever isSuccess holds, so the server's own success flag
                // is left for the observer of history to inspect.
                _history.postValue(APIResponse.success(it))
                if(it.isSuccess == true) {
                }
            }, {
                // The error path runs on the main thread after observeOn, so setValue delivers the
                // error synchronously.
                _history.setValue(APIResponse.error(error = it))
            })
    }

    private val _applicantInfo = SingleLiveEvent<APIResponse<BaseResponse<ApplicantInfoData>>>()
    val applicantInfo: SingleLiveEvent<APIResponse<BaseResponse<ApplicantInfoData>>>
        get() = _applicantInfo

    @SuppressLint("CheckResult")
    fun getApplicantInfo(trackingNumber: String) {
        // This has the same stream shape as getHistory, but the body is a single ApplicantInfoData
        // inside BaseResponse.
        repositoryImplementation.getApplicantInfo(trackingNumber)
            .doOnSubscribe {
                disposable.add(it)
                _applicantInfo.postValue(APIResponse.loading())
            }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                _applicantInfo.postValue(APIResponse.success(it))
                if(it.isSuccess == true) {
                }
            }, {
                _applicantInfo.setValue(APIResponse.error(error = it))
            })
    }

    private val _verificationRequest =
        SingleLiveEvent<APIResponse<BaseResponse<VerificationResponse>>>()
    val verificationRequest: SingleLiveEvent<APIResponse<BaseResponse<VerificationResponse>>>
        get() = _verificationRequest

    @SuppressLint("CheckResult")
    fun postVerificationRequest(param: VerificationDTO) {
        // Each call subscribes anew, so repeated submissions each publish their own loading and
        // result states to verificationRequest.
        repositoryImplementation.postVerificationRequest(param)
            .doOnSubscribe {
                disposable.add(it)
                _verificationRequest.postValue(APIResponse.loading())
            }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // As with the other two calls, the response is wrapped as success even when its
                // isSuccess flag is false or null.
                _verificationRequest.postValue(APIResponse.success(it))
                if(it.isSuccess == true) {
                }
            }, {
                _verificationRequest.setValue(APIResponse.error(error = it))
            })
    }
}
