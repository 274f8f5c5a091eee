/*
 * Drives the forward screen with two independent requests to ForwardRepository: looking up a
 * PsoByPin by PIN, and sending a ForwardCpvToUserDTO. Each request publishes a loading state and
 * then a success or error APIResponse on its own SingleLiveEvent, so observers of psoByPin and
 * forwardCpvToUser can follow each request separately. Each subscription is added to the inherited
 * disposable when it starts. The work runs on the IO scheduler, and results arrive on the main
 * thread.
 */
package com.veldalio.android.cpv.ui.forward.viewmodel

import com.veldalio.android.cpv.data.api.APIResponse
import com.veldalio.android.cpv.data.api.SingleLiveEvent
import com.veldalio.android.cpv.data.model.base.BaseResponse
import com.veldalio.android.cpv.data.model.depositor.ForwardCpvToUserDTO
import com.veldalio.android.cpv.data.model.home.PsoByPin
import com.veldalio.android.cpv.data.repository.forward.ForwardRepository
import com.veldalio.android.cpv.ui.base.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

@HiltViewModel
class ForwardViewModel @Inject constructor(
    private val forwardRepository: ForwardRepository
) : BaseViewModel() {

    private val _psoByPin = SingleLiveEvent<APIResponse<BaseResponse<PsoByPin>>>()
    val psoByPin: SingleLiveEvent<APIResponse<BaseResponse<PsoByPin>>>
        get() = _psoByPin

    private val _forwardCpvToUser = SingleLiveEvent<APIResponse<BaseResponse<Any>>>()
    val forwardCpvToUser: SingleLiveEvent<APIResponse<BaseResponse<Any>>>
        get() = _forwardCpvToUser

    /**
     * Every response is wrapped as success, including one whose isSuccess is false or null; only a
     * thrown exception becomes an error state.
     */
    fun getPsoByPin(pin: String) {
        forwardRepository.getPsoByPin(pin)
            .doOnSubscribe {
                // This runs on the IO thread chosen by the later subscribeOn, which is why the
                // loading state goes through postValue.
                disposable.add(it)
                _psoByPin.postValue(APIResponse.loading())
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                _psoByPin.postValue(APIResponse.success(it))
                if (it.isSuccess == true) {
                }
            }, {
                // The error callback already runs on the main thread because of observeOn, so the
                // state is assigned directly.
                _psoByPin.value = APIResponse.error(error = it)
            })
    }

    /**
     * This follows the same flow as getPsoByPin, but the payload type is Any, so observers get the
     * server reply without a typed body.
     */
    fun forwardCpvToUserDTO(param: ForwardCpvToUserDTO) {
        forwardRepository.forwardCpvToUser(param)
            .doOnSubscribe {
                disposable.add(it)
                _forwardCpvToUser.postValue(APIResponse.loading())
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                _forwardCpvToUser.postValue(APIResponse.success(it))
            }, {
                _forwardCpvToUser.value = APIResponse.error(error = it)
            })
    }
}
