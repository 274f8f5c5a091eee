/*
 * Fetches history and applicant details for a tracking number and posts a verification DTO, all
 * through the injected repository. Each request runs on the io scheduler and reports its progress
 * to its own SingleLiveEvent as a loading, success or error APIResponse, with results handled on
 * the main thread. Subscriptions are added to the disposable inherited from BaseViewModel. The
 * three requests keep separate state, so one request's outcome never overwrites another's.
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
import com.veldalio.android.cpv.data.repository.verification.loan.coapplicant.CoApplicantRentalIncomeRepositoryImplementation
import com.veldalio.android.cpv.ui.base.BaseViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class CoApplicantRentalIncomeViewModel @Inject constructor(private val repositoryImplementation: CoApplicantRentalIncomeRepositoryImplementation) : BaseViewModel() {

    private val _history = SingleLiveEvent<APIResponse<BaseResponseWithArray<HistoryData>>>()
    val history: SingleLiveEvent<APIResponse<BaseResponseWithArray<HistoryData>>>
        get() = _history

    /**
     * Lint's CheckResult warning is silenced because subscribe's returned Disposable is ignored;
     * the Disposable is captured earlier, in doOnSubscribe.
     */
    @SuppressLint("CheckResult")
    fun getHistory(trackingNumber: String) {
        repositoryImplementation.getHistory(trackingNumber)
            .doOnSubscribe {
                disposable.add(it)
                // doOnSubscribe sits above subscribeOn, so this callback runs on the io thread and
                // must use postValue rather than setValue.
                _history.postValue(APIResponse.loading())
            }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                _history.postValue(APIResponse.success(it))
                if (it.isSuccess == true)
                {
                }
            },{
                // setValue is legal here because observeOn moved the error callback to the main
                // thread.
                _history.setValue(APIResponse.error(error = it))
            })
    }

    private val _applicantInfo = SingleLiveEvent<APIResponse<BaseResponse<ApplicantInfoData>>>()
    val applicantInfo: SingleLiveEvent<APIResponse<BaseResponse<ApplicantInfoData>>>
        get() = _applicantInfo

    @SuppressLint("CheckResult")
    fun getApplicantInfo(trackingNumber: String) {
        repositoryImplementation.getApplicantInfo(trackingNumber)
            .doOnSubscribe {
                disposable.add(it)
                _applicantInfo.postValue(APIResponse.loading())
            }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Even on the main thread, postValue defers the update to a later main-loop pass,
                // unlike the immediate setValue used for errors.
                _applicantInfo.postValue(APIResponse.success(it))
                if(it.isSuccess == true){
                }
            },{
                _applicantInfo.setValue(APIResponse.error(error = it))
            })
    }

    private val _verificationRequest = SingleLiveEvent<APIResponse<BaseResponse<VerificationResponse>>>()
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
                _verificationRequest.postValue(APIResponse.success(it))
                if(it.isSuccess == true){
                }
            },{
                _verificationRequest.setValue(APIResponse.error(error = it))
            })
    }
}
