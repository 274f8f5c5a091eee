/*
 * Fetches PSO records for a SOL code and submits deposit CPV information through the ETB
 * repository, giving each call its own single-shot LiveData. Both calls use the same flow:
 * subscribe on IO, emit loading at subscription, then deliver success or error on the main thread.
 * Subscriptions go into the inherited disposable collection, and the two calls share no state, so
 * neither depends on the other having run.
 */
package com.veldalio.android.cpv.ui.deposit.etb.viewmodel

import com.veldalio.android.cpv.data.api.APIResponse
import com.veldalio.android.cpv.data.api.SingleLiveEvent
import com.veldalio.android.cpv.data.model.auth.PsoBySol
import com.veldalio.android.cpv.data.model.base.BaseResponse
import com.veldalio.android.cpv.data.model.base.BaseResponseWithArray
import com.veldalio.android.cpv.data.model.depositor.AddDepositCpvInformationResponse
import com.veldalio.android.cpv.data.model.depositor.DepositCpvInformationDTO
import com.veldalio.android.cpv.data.repository.deposit.EtbRepository
import com.veldalio.android.cpv.ui.base.BaseViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class DepositInfoUpdateViewModel @Inject constructor(
    private val addDepositInformationRequestRepository: EtbRepository
) : BaseViewModel() {

    private val _psoBySol = SingleLiveEvent<APIResponse<BaseResponseWithArray<PsoBySol>>>()
    val psoBySol: SingleLiveEvent<APIResponse<BaseResponseWithArray<PsoBySol>>> = _psoBySol

    private val _addDepositCpvRequest = SingleLiveEvent<APIResponse<BaseResponse<AddDepositCpvInformationResponse>>>()
    val addDepositCpvRequest: SingleLiveEvent<APIResponse<BaseResponse<AddDepositCpvInformationResponse>>> = _addDepositCpvRequest

    fun getPsoBySol(sol: String) {
        addDepositInformationRequestRepository.getPsoBySol(sol)
            .doOnSubscribe {
                // This runs on an IO thread because subscribeOn is placed after this operator,
                // which is why postValue is used instead of setValue.
                disposable.add(it)
                _psoBySol.postValue(APIResponse.loading())
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                _psoBySol.postValue(APIResponse.success(it))
                if (it.isSuccess == true) {
                }
            }, {
                // setValue is allowed here because observeOn delivers errors on the main thread;
                // observers receive the throwable wrapped in an error state.
                _psoBySol.setValue(APIResponse.error(error = it))
            })
    }

    fun etbRequest(
        param: DepositCpvInformationDTO
    ) {
        addDepositInformationRequestRepository.etbRequest(param)
            .doOnSubscribe {
                disposable.add(it)
                _addDepositCpvRequest.postValue(APIResponse.loading())
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A success state is posted whenever a response arrives, even when isSuccess is
                // false, so observers must check that flag themselves.
                _addDepositCpvRequest.postValue(APIResponse.success(it))
                if (it.isSuccess == true) {
                }
            }, {
                _addDepositCpvRequest.setValue(APIResponse.error(error = it))
            })
    }
}
