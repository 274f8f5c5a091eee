/*
 * Declares two filtered, paged list calls for the user's own CPV activity: CPVs the user created,
 * and CPVs the user verified.
 */
package com.veldalio.android.cpv.data.repository.mycpvactivity

import com.veldalio.android.cpv.data.model.base.BaseResponse
import com.veldalio.android.cpv.data.model.cpvactivity.OwnVerifiedCpvListData
import com.veldalio.android.cpv.data.model.home.AssignedCpvListByUserData
import io.reactivex.rxjava3.core.Single

interface MyCpvActivityRepository {
    /**
     * Returns the same AssignedCpvListByUserData type as the home assigned list, but also takes an
     * assignType filter.
     */
    fun getCreatedCpvListByUser(
        assignType: String?,
        searchString: String?,
        fromDateUnix: Long?,
        toDateUnix: Long?,
        pageNumber: Int?,
        pageSize: Int?
    ): Single<BaseResponse<AssignedCpvListByUserData>>

    /**
     * Has no assignType filter and returns a separate OwnVerifiedCpvListData type. All arguments
     * are nullable.
     */
    fun getOwnVerifiedCpvList(
        searchString: String?,
        fromDateUnix: Long?,
        toDateUnix: Long?,
        pageNumber: Int?,
        pageSize: Int?
    ): Single<BaseResponse<OwnVerifiedCpvListData>>
}
