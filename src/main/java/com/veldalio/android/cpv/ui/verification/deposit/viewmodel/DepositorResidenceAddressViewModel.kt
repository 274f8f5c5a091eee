/*
 * Runs the residence-address verification flows: fetching the history for a tracking number and
 * posting a verification request. Each flow reports loading, success and error states through its
 * own live event. The repository work runs on the IO scheduler, and the results come back on the
 * main thread. Each subscription joins the inherited disposable, which holds it with the view
 * model's other subscriptions.
 */
package com.veldalio.android.cpv.ui.verification.deposit.viewmodel

import com.veldalio.android.cpv.data.api.APIResponse
import com.veldalio.android.cpv.data.api.SingleLiveEvent
import com.veldalio.android.cpv.data.model.base.BaseResponse
import com.veldalio.android.cpv.data.model.base.BaseResponseWithArray
import com.veldalio.android.cpv.data.model.history.HistoryData
import com.veldalio.android.cpv.data.model.verification.VerificationDTO
import com.veldalio.android.cpv.data.model.verification.VerificationResponse
import com.veldalio.android.cpv.data.repository.verification.deposit.DepositorResidenceAddressRepository
import com.veldalio.android.cpv.ui.base.BaseViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

class DepositorResidenceAddressViewModel @Inject constructor(
    private val depositorResidenceAddressVerificationRepository: DepositorResidenceAddressRepository
): BaseViewModel() {

    /**
     * The history payload type is nullable here, so a success state may carry a null body, and
     * observers must check for it.
     */
    private val _history = SingleLiveEvent<APIResponse<BaseResponseWithArray<HistoryData>?>>()
    val history: SingleLiveEvent<APIResponse<BaseResponseWithArray<HistoryData>?>>
        get() = _history

    fun getHistory(trackingNumber: String){
        depositorResidenceAddressVerificationRepository.getHistory(trackingNumber)
            .doOnSubscribe {
                // This runs on the IO thread because doOnSubscribe is upstream of subscribeOn, so
                // the loading state has to use postValue.
                disposable.add(it)
                _history.postValue(APIResponse.loading())
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe ({
                _history.postValue(APIResponse.success(it))
                it?.isSuccess == true

            },{
                // After observeOn this runs on the main thread, where setValue is permitted and
                // updates the event immediately.
                _history.setValue(APIResponse.error(error = it))

            })
    }

    private val _verificationRequest = SingleLiveEvent<APIResponse<BaseResponse<VerificationResponse>>>()
    val verificationRequest: SingleLiveEvent<APIResponse<BaseResponse<VerificationResponse>>>
        get() = _verificationRequest

    /**
     * Mirrors getHistory, emitting loading first and then either the server response or the error.
     */
    fun postVerificationRequest(param: VerificationDTO){
        depositorResidenceAddressVerificationRepository.postVerificationRequest(param)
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
