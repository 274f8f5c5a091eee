/*
 * Runs two repository calls and reports each one on its own single-event stream: a PsoBySol lookup
 * for a sol value, and an NTB deposit CPV submission. Both methods use the same chain. On
 * subscribe they register the subscription and post a loading state. The work then runs on the IO
 * scheduler, and the result comes back on the main thread as a success wrapping the response or an
 * error wrapping the throwable. Screens observe the public read-only fields, and only this view
 * model writes to the private ones.
 */
package com.veldalio.android.cpv.ui.deposit.ntb.viewmodel

import com.veldalio.android.cpv.data.api.APIResponse
import com.veldalio.android.cpv.data.api.SingleLiveEvent
import com.veldalio.android.cpv.data.model.auth.PsoBySol
import com.veldalio.android.cpv.data.model.base.BaseResponse
import com.veldalio.android.cpv.data.model.base.BaseResponseWithArray
import com.veldalio.android.cpv.data.model.depositor.AddDepositCpvInformationResponse
import com.veldalio.android.cpv.data.model.depositor.DepositCpvInformationDTO
import com.veldalio.android.cpv.data.repository.deposit.NtbRepository
import com.veldalio.android.cpv.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class NtbViewModel @Inject constructor(private val depositInformationAddRepository: NtbRepository) :
    BaseViewModel() {

    /**
     * Backing writer for psoBySol; each getPsoBySol call emits loading here, then either success
     * or error.
     */
    private val _psoBySol = SingleLiveEvent<APIResponse<BaseResponseWithArray<PsoBySol>>>()
    val psoBySol: SingleLiveEvent<APIResponse<BaseResponseWithArray<PsoBySol>>> = _psoBySol

    private val _addDepositCpvRequest =
        SingleLiveEvent<APIResponse<BaseResponse<AddDepositCpvInformationResponse>>>()
    val addDepositCpvRequest: SingleLiveEvent<APIResponse<BaseResponse<AddDepositCpvInformationResponse>>> =
        _addDepositCpvRequest


    fun getPsoBySol(sol: String) {
        depositInformationAddRepository.getPsoBySol(sol)
            .doOnSubscribe {
                // doOnSubscribe sits upstream of subscribeOn, so this block runs on the IO thread,
                // which is why loading is posted rather than set.
                disposable.add(it)

                _psoBySol.postValue(APIResponse.loading())

            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                _psoBySol.postValue(APIResponse.success(it))
                it.isSuccess?.let {
                    if (it) {

                    } else {

                    }
                }
            }, {
                // observeOn moves this error callback to the main thread, so setValue can be
                // called directly here.
                _psoBySol.setValue(APIResponse.error(null, it))
            })

    }

    fun ntbRequest(param: DepositCpvInformationDTO) {
        depositInformationAddRepository.ntbRequest(param)
            .doOnSubscribe {
                disposable.add(it)

                _addDepositCpvRequest.postValue(APIResponse.loading())

            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                _addDepositCpvRequest.postValue(APIResponse.success(it))
                it.isSuccess?.let {
                    if (it) {

                    } else {

                    }
                }
            }, {
                _addDepositCpvRequest.setValue(APIResponse.error(null, it))
            })

    }


}
