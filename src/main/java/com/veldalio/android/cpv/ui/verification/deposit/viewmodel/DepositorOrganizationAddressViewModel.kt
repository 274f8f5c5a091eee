/*
 * Runs two request flows for organization-address verification: loading the history for a tracking
 * number and submitting a verification. Each flow publishes a loading, success or error state
 * through its own live event. Each fetch method subscribes to a repository stream, does the work
 * on the IO scheduler and delivers results on the main thread. Every subscription is added to the
 * inherited disposable, so it is held alongside the view model's other subscriptions.
 */
package com.veldalio.android.cpv.ui.verification.deposit.viewmodel

import com.veldalio.android.cpv.data.api.APIResponse
import com.veldalio.android.cpv.data.api.SingleLiveEvent
import com.veldalio.android.cpv.data.model.base.BaseResponse
import com.veldalio.android.cpv.data.model.base.BaseResponseWithArray
import com.veldalio.android.cpv.data.model.history.HistoryData
import com.veldalio.android.cpv.data.model.verification.VerificationDTO
import com.veldalio.android.cpv.data.model.verification.VerificationResponse
import com.veldalio.android.cpv.data.repository.verification.deposit.DepositorOrganizationAddressRepository
import com.veldalio.android.cpv.ui.base.BaseViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

class DepositorOrganizationAddressViewModel @Inject constructor(
    private val depositorOrganizationAddressVerificationRepository: DepositorOrganizationAddressRepository
): BaseViewModel() {

    private val _history = SingleLiveEvent<APIResponse<BaseResponseWithArray<HistoryData>>>()
    val history: SingleLiveEvent<APIResponse<BaseResponseWithArray<HistoryData>>>
        get() = _history

    fun getHistory(trackingNumber: String){
        depositorOrganizationAddressVerificationRepository.getHistory(trackingNumber)
            .doOnSubscribe {
                // doOnSubscribe sits above subscribeOn, so it runs on an IO thread; that is why
                // loading is sent with postValue rather than setValue.
                disposable.add(it)
                _history.postValue(APIResponse.loading())
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe ({
                _history.postValue(APIResponse.success(it))
                it?.isSuccess == true

            },{
                // observeOn puts this callback on the main thread, so setValue is allowed here and
                // delivers at once, unlike the queued postValue calls.
                _history.setValue(APIResponse.error(error = it))

            })
    }

    private val _verificationRequest = SingleLiveEvent<APIResponse<BaseResponse<VerificationResponse>>>()
    val verificationRequest: SingleLiveEvent<APIResponse<BaseResponse<VerificationResponse>>>
        get() = _verificationRequest

    /**
     * Follows the same pattern as getHistory: a loading state on subscribe, then a success or
     * error state for the submission result.
     */
    fun postVerificationRequest(param: VerificationDTO){
        depositorOrganizationAddressVerificationRepository.postVerificationRequest(param)
            .doOnSubscribe {
                disposable.add(it)
                _verificationRequest.postValue(APIResponse.loading())
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe ({
                _verificationRequest.postValue(APIResponse.success(it))
                it?.isSuccess == true

            },{
                _verificationRequest.setValue(APIResponse.error(error = it))

            })
    }
}
