/*
 * Fetches an application's process data by tracking number through the repository and publishes
 * loading, success or error states on applicationProcess for the UI to observe. The request runs
 * on an IO thread and results arrive on the main thread; its subscription is added to the base
 * class's disposable.
 */
package com.veldalio.android.cpv.ui.lifecycle.viewmodel

import com.veldalio.android.cpv.data.api.APIResponse
import com.veldalio.android.cpv.data.api.SingleLiveEvent
import com.veldalio.android.cpv.data.model.base.BaseResponse
import com.veldalio.android.cpv.data.model.lifecycle.ApplicationProcessData
import com.veldalio.android.cpv.data.repository.lifecycle.LifeCycleRepository
import com.veldalio.android.cpv.ui.base.BaseViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class LifeCycleViewModel @Inject constructor(
    private val lifeCycleRepository: LifeCycleRepository
) : BaseViewModel() {

    private val _applicationProcess =
        SingleLiveEvent<APIResponse<BaseResponse<ApplicationProcessData>>>()
    val applicationProcess: SingleLiveEvent<APIResponse<BaseResponse<ApplicationProcessData>>> =
        _applicationProcess

    fun getApplicationProcess(trackingNumber: String) {
        lifeCycleRepository.getApplicationProcess(trackingNumber)
            .doOnSubscribe {
                disposable.add(it)
                // doOnSubscribe sits above subscribeOn, so this runs on an IO thread, which is why
                // the loading state is posted rather than set.
                _applicationProcess.postValue(APIResponse.loading())
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                applicationProcess.postValue(APIResponse.success(it))
                if (it.isSuccess == true) {
                }
            }, {
                applicationProcess.setValue(APIResponse.error(null, it))
            })
    }
}
