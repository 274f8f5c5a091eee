/*
 * Loads a co-applicant's history and applicant details by tracking number, and submits a
 * verification request, each through the injected repository. Every call follows the same path:
 * the repository stream is subscribed on the io scheduler, and its subscription is added to the
 * inherited disposable. A loading state is published first, then the result or error is published
 * on the main thread to a paired SingleLiveEvent that the screen observes. The three streams share
 * no state, so they may be called in any order.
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
import com.veldalio.android.cpv.data.repository.verification.loan.coapplicant.CoApplicantOrganizationAddressRepositoryImplementation
import com.veldalio.android.cpv.ui.base.BaseViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class CoApplicantOrganizationAddressViewModel @Inject constructor(private val repositoryImplementation: CoApplicantOrganizationAddressRepositoryImplementation) :
    BaseViewModel() {

    private val _history = SingleLiveEvent<APIResponse<BaseResponseWithArray<HistoryData>>>()
    val history: SingleLiveEvent<APIResponse<BaseResponseWithArray<HistoryData>>>
        get() = _history

    /**
     * CheckResult is suppressed because the Disposable returned by subscribe is not kept; the one
     * captured in doOnSubscribe is tracked instead.
     */
    @SuppressLint("CheckResult")
    fun getHistory(trackingNumber: String) {
        repositoryImplementation.getHistory(trackingNumber)
            .doOnSubscribe {
                disposable.add(it)
                // This runs while the subscription is set up on the io scheduler, because
                // doOnSubscribe sits above subscribeOn, so the loading state goes through
                // postValue, which may be called off the main thread.
                _history.postValue(APIResponse.loading())
            }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // This already runs on the main thread, yet postValue still queues the update. If
                // the loading post has not been delivered yet, LiveData keeps only the latest
                // value, so the observer may see success without ever seeing loading.
                _history.postValue(APIResponse.success(it))
                if (it.isSuccess == true)
                {
                }
            }, {
                // Errors use setValue, which is allowed because observeOn moved this callback to
                // the main thread, and the value is delivered at once.
                _history.setValue(APIResponse.error(error = it))
            })
    }

    private val _applicantInfo = SingleLiveEvent<APIResponse<BaseResponse<ApplicantInfoData>>>()
    val applicantInfo: SingleLiveEvent<APIResponse<BaseResponse<ApplicantInfoData>>>
        get() = _applicantInfo

    @SuppressLint("CheckResult")
    fun getApplicantInfo(trackingNumber: String) {
        // This follows the same path as getHistory, but yields a single ApplicantInfoData wrapped
        // in BaseResponse.
        repositoryImplementation.getApplicantInfo(trackingNumber)
            .doOnSubscribe {
                disposable.add(it)
                _applicantInfo.postValue(APIResponse.loading())
            }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                _applicantInfo.postValue(APIResponse.success(it))
                if (it.isSuccess == true) {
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
        // Each call sends param once; calling again starts a separate request whose states land in
        // the same verificationRequest event.
        repositoryImplementation.postVerificationRequest(param)
            .doOnSubscribe {
                disposable.add(it)
                _verificationRequest.postValue(APIResponse.loading())
            }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                _verificationRequest.postValue(APIResponse.success(it))
                if (it.isSuccess == true) {
                }
            }, {
                _verificationRequest.setValue(APIResponse.error(error = it))
            })
    }
}
