/*
 * Implements MyCpvActivityRepository by passing each call straight to APIInterface. Every argument
 * is bound by name and no values are added, dropped or defaulted. Each Single, with its results
 * and failures, goes back to the caller untouched.
 */
package com.veldalio.android.cpv.data.repository.mycpvactivity

import com.veldalio.android.cpv.data.api.APIInterface
import com.veldalio.android.cpv.data.model.base.BaseResponse
import com.veldalio.android.cpv.data.model.cpvactivity.OwnVerifiedCpvListData
import com.veldalio.android.cpv.data.model.home.AssignedCpvListByUserData
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

/**
 * Injected with APIInterface, which both methods share. No cache or other state is kept.
 */
class MyCpvActivityRepositoryImplementation @Inject constructor(
    private val apiInterface: APIInterface
) : MyCpvActivityRepository {

    override fun getCreatedCpvListByUser(
        assignType: String?,
        searchString: String?,
        fromDateUnix: Long?,
        toDateUnix: Long?,
        pageNumber: Int?,
        pageSize: Int?
    ): Single<BaseResponse<AssignedCpvListByUserData>> {
        // Binding by name keeps fromDateUnix and toDateUnix, and pageNumber and pageSize, from
        // being swapped if either signature is reordered. Nulls pass through unchanged.
        return apiInterface.getCreatedCpvListByUser(
            assignType = assignType,
            searchString = searchString,
            fromDateUnix = fromDateUnix,
            toDateUnix = toDateUnix,
            pageNumber = pageNumber,
            pageSize = pageSize
        )
    }

    override fun getOwnVerifiedCpvList(
        searchString: String?,
        fromDateUnix: Long?,
        toDateUnix: Long?,
        pageNumber: Int?,
        pageSize: Int?
    ): Single<BaseResponse<OwnVerifiedCpvListData>> {
        // Uses the same named pass-through without assignType. Any null filter reaches the API as
        // null.
        return apiInterface.getOwnVerifiedCpvList(
            searchString = searchString,
            fromDateUnix = fromDateUnix,
            toDateUnix = toDateUnix,
            pageNumber = pageNumber,
            pageSize = pageSize
        )
    }
}
