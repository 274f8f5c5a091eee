/*
 * Runs two repository calls, a history lookup by tracking number and a VerificationDTO submission,
 * and turns each into a loading, success or error state on its own event field for the screen to
 * observe. Each call adds its subscription to the base class's disposable, does the work on the io
 * scheduler and delivers the result on the Android main thread.
 */
package com.veldalio.android.cpv.ui.verification.loan.viewmodel.applicant

import com.veldalio.android.cpv.data.api.APIResponse
import com.veldalio.android.cpv.data.api.SingleLiveEvent
import com.veldalio.android.cpv.data.model.base.BaseResponse
import com.veldalio.android.cpv.data.model.base.BaseResponseWithArray
import com.veldalio.android.cpv.data.model.history.HistoryData
import com.veldalio.android.cpv.data.model.verification.VerificationDTO
import com.veldalio.android.cpv.data.model.verification.VerificationResponse
import com.veldalio.android.cpv.data.repository.verification.loan.applicant.ApplicantResidenceAddressRepositoryImplementation
import com.veldalio.android.cpv.ui.base.BaseViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

class ApplicantResidenceAddressViewModel @Inject constructor(private val repositoryImplementation: ApplicantResidenceAddressRepositoryImplementation)
    : BaseViewModel() {

    private val _history = SingleLiveEvent<APIResponse<BaseResponseWithArray<HistoryData>>>()
    val history: SingleLiveEvent<APIResponse<BaseResponseWithArray<HistoryData>>> = _history

    private val _verificationRequest = SingleLiveEvent<APIResponse<BaseResponse<VerificationResponse>>>()
    val verificationRequest: SingleLiveEvent<APIResponse<BaseResponse<VerificationResponse>>> = _verificationRequest

    /**
     * The doOnSubscribe block runs on an io thread because it sits upstream of subscribeOn, so the
     * loading state is posted rather than set.
     */
    fun getHistory(trackingNumber: String) {
        repositoryImplementation.getHistory(trackingNumber)
            .doOnSubscribe {
                this.disposable.add(it)
                _history.postValue(APIResponse.loading())
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Every emitted response is wrapped as success whatever isSuccess returns, so
                // observers must read the body's own flag.
                _history.postValue(APIResponse.success(it))
                if (it.isSuccess() == true)
                    return@subscribe
            }, {
                // observeOn has moved this callback to the main thread, so the thrown error is set
                // directly.
                _history.setValue(APIResponse.error(error = it))
            })
    }

    /**
     * Follows the same sequence of states as getHistory, but writes to verificationRequest.
     */
    fun postVerificationRequest(param: VerificationDTO) {
        repositoryImplementation.postVerificationRequest(param)
            .doOnSubscribe {
                this.disposable.add(it)
                _verificationRequest.postValue(APIResponse.loading())
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                _verificationRequest.postValue(APIResponse.success(it))
                if (it.isSuccess() == true)
                    return@subscribe
            }, {
                _verificationRequest.setValue(APIResponse.error(error = it))
            })
    }
}
