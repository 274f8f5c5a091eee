/*
 * Implements HomeRepository by forwarding both calls to APIInterface with no transformation. The
 * assigned-list method maps all nine nullable arguments one-to-one onto the API call. Results and
 * errors reach the caller only through the returned Single.
 */
package com.veldalio.android.cpv.data.repository.home

import com.veldalio.android.cpv.data.api.APIInterface
import com.veldalio.android.cpv.data.model.base.BaseResponse
import com.veldalio.android.cpv.data.model.home.AssignedCpvListByUserData
import com.veldalio.android.cpv.data.model.home.DashboardSummaryData
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

/**
 * Built by injection. The single APIInterface field is the only dependency.
 */
class HomeRepositoryImplementation @Inject constructor(
    private val apiInterface: APIInterface
) : HomeRepository {

    override fun getDashboardSummary(): Single<BaseResponse<DashboardSummaryData>> {
        // Passes nothing, so it has no input to validate.
        return apiInterface.getDashboardSummary()
    }

    /**
     * Nulls are forwarded as they are. This layer sets no defaults for page number, page size or
     * date range.
     */
    override fun getAssignedCpvListByUser(
        accountType: String?,
        opsLoanTypeStatus: String?,
        premiumBankingStatus: String?,
        fromDateUnix: Long?,
        toDateUnix: Long?,
        verificationType: Int?,
        pageNumber: Int?,
        pageSize: Int?,
        searchString: String?
    ): Single<BaseResponse<AssignedCpvListByUserData>> {
        // Each value is passed by name to the parameter of the same name. Reordering the signature
        // therefore cannot swap same-typed neighbours such as fromDateUnix and toDateUnix, or
        // pageNumber and pageSize.
        return apiInterface.getAssignedCpvListByUser(
            accountType = accountType,
            opsLoanTypeStatus = opsLoanTypeStatus,
            premiumBankingStatus = premiumBankingStatus,
            fromDateUnix = fromDateUnix,
            toDateUnix = toDateUnix,
            verificationType = verificationType,
            pageNumber = pageNumber,
            pageSize = pageSize,
            searchString = searchString
        )
    }
}
