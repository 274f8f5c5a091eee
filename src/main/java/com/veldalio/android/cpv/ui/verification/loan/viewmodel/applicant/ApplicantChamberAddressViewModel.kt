/*
 * Turns a history lookup by tracking number and a verification submission into observable state
 * for a screen. Both methods follow the same chain: they subscribe to the repository stream on the
 * IO scheduler, switch to the main thread for results, and write loading, success or error
 * wrappers to a dedicated SingleLiveEvent. Each subscription joins the disposable container
 * inherited from BaseViewModel as soon as it starts.
 */
package com.veldalio.android.cpv.ui.verification.loan.viewmodel.applicant

import com.veldalio.android.cpv.data.api.APIResponse
import com.veldalio.android.cpv.data.api.SingleLiveEvent
import com.veldalio.android.cpv.data.model.base.BaseResponse
import com.veldalio.android.cpv.data.model.base.BaseResponseWithArray
import com.veldalio.android.cpv.data.model.history.HistoryData
import com.veldalio.android.cpv.data.model.verification.VerificationDTO
import com.veldalio.android.cpv.data.model.verification.VerificationResponse
import com.veldalio.android.cpv.data.repository.verification.loan.applicant.ApplicantChamberRepositoryImplementation
import com.veldalio.android.cpv.ui.base.BaseViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

class ApplicantChamberAddressViewModel @Inject constructor(
    private val repositoryImplementation: ApplicantChamberRepositoryImplementation
) : BaseViewModel() {
    private val _history = SingleLiveEvent<APIResponse<BaseResponseWithArray<HistoryData>>>()
    val history: SingleLiveEvent<APIResponse<BaseResponseWithArray<HistoryData>>> = _history

    private val _verificationRequest =
        SingleLiveEvent<APIResponse<BaseResponse<VerificationResponse>>>()
    val verificationRequest: SingleLiveEvent<APIResponse<BaseResponse<VerificationResponse>>> =
        _verificationRequest

    /**
     * Every call subscribes anew. If two calls overlap, both write their states into _history in
     * whatever order their results arrive.
     */
    fun getHistory(trackingNumber: String) {
        repositoryImplementation.getHistory(trackingNumber)
            .doOnSubscribe {
                disposable.add(it)
                _history.postValue(APIResponse.loading())
            }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Success is posted even though observeOn has already moved this onto the main
                // thread. Delivery therefore waits for a later main-thread turn, while the error
                // branch below assigns at once.
                _history.postValue(APIResponse.success(it))
            }, {
                _history.value = APIResponse.error(error = it)
            })
    }

    fun postVerificationRequest(param: VerificationDTO) {
        repositoryImplementation.postVerificationRequest(param)
            .doOnSubscribe {
                disposable.add(it)
                _verificationRequest.postValue(APIResponse.loading())
            }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                _verificationRequest.postValue(APIResponse.success(it))
            }, {
                _verificationRequest.value = APIResponse.error(error = it)
            })
    }
}
