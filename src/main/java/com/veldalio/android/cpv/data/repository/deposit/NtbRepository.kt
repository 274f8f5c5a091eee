/*
 * Declares the two calls of the Ntb deposit flow: listing PsoBySol entries for a sol, and
 * submitting a DepositCpvInformationDTO. The submission answers with an
 * AddDepositCpvInformationResponse.
 */
package com.veldalio.android.cpv.data.repository.deposit

import com.veldalio.android.cpv.data.model.auth.PsoBySol
import com.veldalio.android.cpv.data.model.base.BaseResponse
import com.veldalio.android.cpv.data.model.base.BaseResponseWithArray
import com.veldalio.android.cpv.data.model.depositor.AddDepositCpvInformationResponse
import com.veldalio.android.cpv.data.model.depositor.DepositCpvInformationDTO

import io.reactivex.rxjava3.core.Single

interface NtbRepository {

    fun getPsoBySol(sol: String): Single<BaseResponseWithArray<PsoBySol>>

    /**
     * Has the same signature as EtbRepository.etbRequest, and both take and return the same types.
     */
    fun ntbRequest(depositCpvInformationDTO: DepositCpvInformationDTO): Single<BaseResponse<AddDepositCpvInformationResponse>>
}
