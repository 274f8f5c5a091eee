/*
 * Implements the account lookup by passing each call straight to the injected APIInterface. It
 * adds no caching, mapping or error handling of its own.
 */
package com.veldalio.android.cpv.data.repository.addnewcasacpv

import com.veldalio.android.cpv.data.api.APIInterface
import com.veldalio.android.cpv.data.model.base.BaseResponseWithArray
import com.veldalio.android.cpv.data.model.depositor.CbsDepositAccountInfo

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class AddNewCasaCpvRepositoryImplementation @Inject constructor(
    private val apiInterface: APIInterface
) : AddNewCasaCpvRepository {

    /**
     * The Single comes back exactly as apiInterface built it, so scheduling, error handling and
     * unwrapping the array are all left to whoever subscribes.
     */
    override fun getCbsDepositAccountInfoByAccountNoCif(accountNumber: String): Single<BaseResponseWithArray<CbsDepositAccountInfo>> {
        return apiInterface.getCbsDepositAccountInfoByAccountNoCif(accountNumber)
    }
}
