/*
 * Declares the remote calls for looking up PSO data by pin and for forwarding a CPV to a user,
 * each delivered as an RxJava Single.
 */
package com.veldalio.android.cpv.data.repository.forward

import com.veldalio.android.cpv.data.model.base.BaseResponse
import com.veldalio.android.cpv.data.model.depositor.ForwardCpvToUserDTO
import com.veldalio.android.cpv.data.model.home.PsoByPin
import io.reactivex.rxjava3.core.Single

interface ForwardRepository {
    /**
     * The pin is a plain, non-null String.
     */
    fun getPsoByPin(
        pin: String,
    ): Single<BaseResponse<PsoByPin>>

    /**
     * The success payload is untyped (Any).
     */
    fun forwardCpvToUser(
        forwardCpvToUserDTO: ForwardCpvToUserDTO
    ): Single<BaseResponse<Any>>

}
