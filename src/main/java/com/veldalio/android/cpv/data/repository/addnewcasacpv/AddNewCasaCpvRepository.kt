/*
 * Declares a single lookup that fetches CbsDepositAccountInfo records for an account number,
 * delivered as an RxJava Single inside a BaseResponseWithArray wrapper.
 */
package com.veldalio.android.cpv.data.repository.addnewcasacpv

import com.veldalio.android.cpv.data.model.base.BaseResponseWithArray
import com.veldalio.android.cpv.data.model.depositor.CbsDepositAccountInfo

import io.reactivex.rxjava3.core.Single

interface AddNewCasaCpvRepository {
    fun getCbsDepositAccountInfoByAccountNoCif(accountNumber: String): Single<BaseResponseWithArray<CbsDepositAccountInfo>>
}
