/*
 * Loads core-banking deposit account details for one account number and publishes them through a
 * single-shot LiveData as loading, success or error states. The work runs on the IO scheduler,
 * results arrive on the main thread, and the subscription is added to the inherited disposable
 * collection.
 */
package com.veldalio.android.cpv.ui.deposit.etb.viewmodel

import com.veldalio.android.cpv.data.api.APIResponse
import com.veldalio.android.cpv.data.api.SingleLiveEvent
import com.veldalio.android.cpv.data.model.base.BaseResponseWithArray
import com.veldalio.android.cpv.data.model.depositor.CbsDepositAccountInfo
import com.veldalio.android.cpv.data.repository.addnewcasacpv.AddNewCasaCpvRepository
import com.veldalio.android.cpv.ui.base.BaseViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class AccountListViewModel @Inject constructor(
    private val existingAccountRepository: AddNewCasaCpvRepository
) : BaseViewModel() {

    private val _cbsDepositAccountInfo =
        SingleLiveEvent<APIResponse<BaseResponseWithArray<CbsDepositAccountInfo>>>()
    val cbsDepositAccountInfo: SingleLiveEvent<APIResponse<BaseResponseWithArray<CbsDepositAccountInfo>>> = _cbsDepositAccountInfo


    fun getCbsDepositAccountInfoByAccountNoCif(accountNumber: String) {
        existingAccountRepository.getCbsDepositAccountInfoByAccountNoCif(accountNumber)
            .doOnSubscribe {
                disposable.add(it)
                // doOnSubscribe sits above subscribeOn, so this callback runs on an IO thread;
                // postValue is required because setValue would throw off the main thread.
                _cbsDepositAccountInfo.postValue(APIResponse.loading())
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                _cbsDepositAccountInfo.postValue(APIResponse.success(it))
                if (it.isSuccess == true) {
                }
            }, {
                // setValue is allowed here because observeOn has already moved the error callback
                // onto the main thread.
                _cbsDepositAccountInfo.setValue(APIResponse.error(error = it))
            })
    }
}
