/*
 * Implements ForwardRepository by handing each call straight to the injected APIInterface. It adds
 * no caching, mapping or error handling, so callers receive the API's Single as it is.
 */
package com.veldalio.android.cpv.data.repository.forward

import com.veldalio.android.cpv.data.api.APIInterface
import com.veldalio.android.cpv.data.model.base.BaseResponse
import com.veldalio.android.cpv.data.model.depositor.ForwardCpvToUserDTO
import com.veldalio.android.cpv.data.model.home.PsoByPin
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class ForwardRepositoryImplementation @Inject constructor(
    private val apiInterface: APIInterface
) : ForwardRepository {

    override fun getPsoByPin(
        pin: String
    ): Single<BaseResponse<PsoByPin>> {
        // Passes the pin through unchanged. Nothing here trims or checks it.
        return apiInterface.getPsoByPin(
            pin = pin
        )
    }

    override fun forwardCpvToUser(
        forwardCpvToUserDTO: ForwardCpvToUserDTO
    ): Single<BaseResponse<Any>> {
        // Sends the DTO as given. Any check on its fields has to happen before this call.
        return apiInterface.forwardCpvToUser(
            forwardCpvToUserDTO = forwardCpvToUserDTO
        )
    }
}
