/*
 * Declares the home-screen data calls: a dashboard summary that takes no input, and a filtered,
 * paged list of the CPVs assigned to the user.
 */
package com.veldalio.android.cpv.data.repository.home

import com.veldalio.android.cpv.data.model.base.BaseResponse
import com.veldalio.android.cpv.data.model.home.AssignedCpvListByUserData
import com.veldalio.android.cpv.data.model.home.DashboardSummaryData
import io.reactivex.rxjava3.core.Single

interface HomeRepository {
    /**
     * Takes no arguments, so the summary depends only on what the API call itself supplies.
     */
    fun getDashboardSummary(
    ): Single<BaseResponse<DashboardSummaryData>>

    /**
     * Every filter and paging argument is nullable. The dates are Long values named as Unix times,
     * and pageNumber with pageSize selects the page.
     */
    fun getAssignedCpvListByUser(
        accountType: String?,
        opsLoanTypeStatus: String?,
        premiumBankingStatus: String?,
        fromDateUnix: Long?,
        toDateUnix: Long?,
        verificationType: Int?,
        pageNumber: Int?,
        pageSize: Int?,
        searchString: String?
    ): Single<BaseResponse<AssignedCpvListByUserData>>
}
