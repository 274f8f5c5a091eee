/*
 * Loads the home screen's dashboard summary and the user's assigned CPV list from HomeRepository
 * and publishes each request's progress to the UI. Each fetch method subscribes to a repository
 * stream on the io scheduler and adds the subscription to the disposable container inherited from
 * BaseViewModel. It then emits a loading state, followed by either a success wrapping the response
 * or an error wrapping the throwable. Results go into private SingleLiveEvent fields exposed
 * through read-only getters, so only this class writes them.
 */
package com.veldalio.android.cpv.ui.home.viewmodel

import com.veldalio.android.cpv.data.api.APIResponse
import com.veldalio.android.cpv.data.api.SingleLiveEvent
import com.veldalio.android.cpv.data.model.base.BaseResponse
import com.veldalio.android.cpv.data.model.home.AssignedCpvListByUserData
import com.veldalio.android.cpv.data.model.home.DashboardSummaryData
import com.veldalio.android.cpv.data.repository.home.HomeRepository
import com.veldalio.android.cpv.ui.base.BaseViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class HomeViewModel @Inject constructor(private val homeRepository: HomeRepository) :
    BaseViewModel() {

    private val _dashboardSummary =
        SingleLiveEvent<APIResponse<BaseResponse<DashboardSummaryData>>>()

    val dashboardSummary: SingleLiveEvent<APIResponse<BaseResponse<DashboardSummaryData>>>
        get() = _dashboardSummary

    private val _assignedCpvList =
        SingleLiveEvent<APIResponse<BaseResponse<AssignedCpvListByUserData>>>()

    val assignedCpvList: SingleLiveEvent<APIResponse<BaseResponse<AssignedCpvListByUserData>>>
        get() = _assignedCpvList


    fun getDashboardSummary() {
        homeRepository.getDashboardSummary()
            .doOnSubscribe {
                // This callback sits upstream of subscribeOn, so it runs on the io thread; that is
                // why the loading state goes through postValue.
                disposable.add(it)
                _dashboardSummary.postValue(APIResponse.loading())
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                _dashboardSummary.postValue(APIResponse.success(it))
                if (it.isSuccess == true) {

                }
            }, {
                // This handler comes after observeOn, so it runs on the main thread and setValue
                // is allowed; the error carries no data, only the throwable.
                _dashboardSummary.setValue(APIResponse.error(null, it))
            })
    }

    fun getAssignedCpvListByUser(
        accountType: String?,
        opsLoanTypeStatus: String?,
        premiumBankingStatus: String?,
        fromDate: Long?,
        toDate: Long?,
        verificationType: Int?,
        pageNumber: Int?,
        pageSize: Int?,
        searchString: String?
    ) {
        // Each filter and paging argument goes to the repository unchanged, nulls included.
        homeRepository.getAssignedCpvListByUser(
            accountType,
            opsLoanTypeStatus,
            premiumBankingStatus,
            fromDate,
            toDate,
            verificationType,
            pageNumber,
            pageSize,
            searchString
        )
            .doOnSubscribe {
                // The same thread rule as in getDashboardSummary applies: loading is posted from
                // the io thread.
                disposable.add(it)
                _assignedCpvList.postValue(APIResponse.loading())
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                _assignedCpvList.postValue(APIResponse.success(it))
                if (it.isSuccess == true) {

                }
            }, {
                _assignedCpvList.setValue(APIResponse.error(null, it))
            })
    }

}
