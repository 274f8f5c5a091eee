/*
 * Implements AuthRepository as a thin pass-through in which every method forwards to the
 * same-named APIInterface call. The resulting Single is returned unchanged, so parsing results and
 * failures reach subscribers directly.
 */
package com.veldalio.android.cpv.data.repository.auth

import com.veldalio.android.cpv.data.api.APIInterface
import com.veldalio.android.cpv.data.model.auth.LoginDTO
import com.veldalio.android.cpv.data.model.auth.LoginResponse
import com.veldalio.android.cpv.data.model.auth.ProfileData
import com.veldalio.android.cpv.data.model.auth.Sols
import com.veldalio.android.cpv.data.model.base.BaseResponse
import com.veldalio.android.cpv.data.model.base.BaseResponseWithArray
import com.veldalio.android.cpv.data.model.lov.GetAllConfigurationListData

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class AuthRepositoryImplementation @Inject constructor(
    private val apiInterface: APIInterface
) : AuthRepository {

    /**
     * loginDTO is forwarded as given, with no checks on its fields at this layer.
     */
    override fun doLogin(loginDTO: LoginDTO): Single<BaseResponse<LoginResponse>> =
        apiInterface.doLogin(loginDTO)

    override fun getProfile(): Single<BaseResponse<ProfileData>> =
        apiInterface.getProfile()

    override fun getAllConfigurationList(): Single<BaseResponse<GetAllConfigurationListData>> =
        apiInterface.getAllConfigurationList()

    /**
     * The array wrapper is returned as is, so an empty list and a failed call must be told apart
     * by the subscriber.
     */
    override fun getAllSolFromCbs(): Single<BaseResponseWithArray<Sols>> =
        apiInterface.getAllSolFromCbs()

}
