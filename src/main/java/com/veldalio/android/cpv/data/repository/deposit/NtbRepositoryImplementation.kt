/*
 * Forwards both Ntb calls to the injected APIInterface without any transformation. Each Single
 * returned is the one the API method created.
 */
package com.veldalio.android.cpv.data.repository.deposit

import com.veldalio.android.cpv.data.api.APIInterface
import com.veldalio.android.cpv.data.model.auth.PsoBySol
import com.veldalio.android.cpv.data.model.base.BaseResponse
import com.veldalio.android.cpv.data.model.base.BaseResponseWithArray
import com.veldalio.android.cpv.data.model.depositor.AddDepositCpvInformationResponse
import com.veldalio.android.cpv.data.model.depositor.DepositCpvInformationDTO

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class NtbRepositoryImplementation @Inject constructor(
    private val apiInterface: APIInterface
) : NtbRepository {

    /**
     * sol is passed unchanged; this is the same API call that
     * EtbRepositoryImplementation.getPsoBySol makes.
     */
    override fun getPsoBySol(sol: String): Single<BaseResponseWithArray<PsoBySol>> =
        apiInterface.getPsoBySol(sol)

    /**
     * It posts to depositCpvInformationRequest, which EtbRepositoryImplementation.etbRequest also
     * uses. Editing that API method changes both flows, and only the DTO a caller builds tells
     * them apart.
     */
    override fun ntbRequest(depositCpvInformationDTO: DepositCpvInformationDTO): Single<BaseResponse<AddDepositCpvInformationResponse>> =
        apiInterface.depositCpvInformationRequest(depositCpvInformationDTO)

}
