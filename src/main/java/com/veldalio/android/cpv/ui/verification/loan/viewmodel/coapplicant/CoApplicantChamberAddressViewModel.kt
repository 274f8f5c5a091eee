/*
 * Backs a screen that needs three repository results: history and applicant details, each looked
 * up by tracking number, and the outcome of posting a VerificationDTO. Every method builds the
 * same chain, so each event field goes through loading, then a wrapped response or a wrapped
 * error. Subscriptions are registered with the base class's disposable on subscribe, work happens
 * on the io scheduler and delivery on the main thread. The lookups are independent, so getHistory
 * and getApplicantInfo may be fired together and each updates only its own field.
 */
package com.veldalio.android.cpv.ui.verification.loan.viewmodel.coapplicant

import com.veldalio.android.cpv.data.api.APIResponse
import com.veldalio.android.cpv.data.api.SingleLiveEvent
import com.veldalio.android.cpv.data.model.ApplicantInfoData
import com.veldalio.android.cpv.data.model.base.BaseResponse
import com.veldalio.android.cpv.data.model.base.BaseResponseWithArray
import com.veldalio.android.cpv.data.model.history.HistoryData
import com.veldalio.android.cpv.data.model.verification.VerificationDTO
import com.veldalio.android.cpv.data.model.verification.VerificationResponse
import com.veldalio.android.cpv.data.repository.verification.loan.coapplicant.CoApplicantChamberRepositoryImplementation
import com.veldalio.android.cpv.ui.base.BaseViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

class CoApplicantChamberAddressViewModel @Inject constructor(
    private val repositoryImplementation: CoApplicantChamberRepositoryImplementation
) : BaseViewModel() {

    private val _history = SingleLiveEvent<APIResponse<BaseResponseWithArray<HistoryData>>>()
    val history: SingleLiveEvent<APIResponse<BaseResponseWithArray<HistoryData>>> = _history

    /**
     * Carries the applicant lookup's states. Observe it separately from history, since the two
     * calls finish in no set order.
     */
    private val _applicantInfo = SingleLiveEvent<APIResponse<BaseResponse<ApplicantInfoData>>>()
    val applicantInfo: SingleLiveEvent<APIResponse<BaseResponse<ApplicantInfoData>>> = _applicantInfo

    private val _verificationRequest = SingleLiveEvent<APIResponse<BaseResponse<VerificationResponse>>>()
    val verificationRequest: SingleLiveEvent<APIResponse<BaseResponse<VerificationResponse>>> =
        _verificationRequest

    fun getHistory(trackingNumber: String) {
        repositoryImplementation.getHistory(trackingNumber)
            .doOnSubscribe {
                this.disposable.add(it)
                _history.postValue(APIResponse.loading())
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                _history.postValue(APIResponse.success(it))
                if (it.isSuccess() == true)
                    return@subscribe
            }, {
                _history.setValue(APIResponse.error(error = it))
            })
    }

    /**
     * Same chain as getHistory with the same tracking number, but it writes only to applicantInfo.
     */
    fun getApplicantInfo(trackingNumber: String) {
        repositoryImplementation.getApplicantInfo(trackingNumber)
            .doOnSubscribe {
                this.disposable.add(it)
                _applicantInfo.postValue(APIResponse.loading())
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                _applicantInfo.postValue(APIResponse.success(it))
                if (it.isSuccess() == true)
                    return@subscribe
            }, {
                // The error path uses setValue because observeOn has already switched this
                // callback to the main thread.
                _applicantInfo.setValue(APIResponse.error(error = it))
            })
    }

    fun postVerificationRequest(param: VerificationDTO) {
        repositoryImplementation.postVerificationRequest(param)
            .doOnSubscribe {
                this.disposable.add(it)
                _verificationRequest.postValue(APIResponse.loading())
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Posted as success even when the response body reports failure, so the observer
                // has to check isSuccess itself.
                _verificationRequest.postValue(APIResponse.success(it))
                if (it.isSuccess() == true)
                    return@subscribe
            }, {
                _verificationRequest.setValue(APIResponse.error(error = it))
            })
    }
}
