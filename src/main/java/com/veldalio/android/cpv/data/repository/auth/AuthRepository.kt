/*
 * Declares four remote calls: login from a LoginDTO, profile, configuration list and Sols list.
 * Each is returned as an RxJava Single that wraps its payload.
 */
package com.veldalio.android.cpv.data.repository.auth

import com.veldalio.android.cpv.data.model.auth.LoginDTO
import com.veldalio.android.cpv.data.model.auth.LoginResponse
import com.veldalio.android.cpv.data.model.auth.ProfileData
import com.veldalio.android.cpv.data.model.auth.Sols
import com.veldalio.android.cpv.data.model.base.BaseResponse
import com.veldalio.android.cpv.data.model.base.BaseResponseWithArray
import com.veldalio.android.cpv.data.model.lov.GetAllConfigurationListData

import io.reactivex.rxjava3.core.Single

interface AuthRepository {

    fun doLogin(loginDTO: LoginDTO): Single<BaseResponse<LoginResponse>>

    fun getProfile(): Single<BaseResponse<ProfileData>>

    fun getAllConfigurationList(): Single<BaseResponse<GetAllConfigurationListData>>

    /**
     * This is the only call here that returns a BaseResponseWithArray; the other three wrap a
     * single object in BaseResponse.
     */
    fun getAllSolFromCbs(): Single<BaseResponseWithArray<Sols>>

}
