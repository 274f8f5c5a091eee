/*
 * Loads two paged CPV lists from MyCpvActivityRepository and publishes each request's progress as
 * an APIResponse on a SingleLiveEvent that the screen observes. Each call subscribes the
 * repository stream on the IO scheduler and delivers results on the main thread. It emits loading
 * when subscribed, then either success with the response body or error with the throwable. Each
 * subscription is added to the disposable container inherited from BaseViewModel. The two lists
 * have separate events, so their states never mix.
 */
package com.veldalio.android.cpv.ui.cpvactivity.viewmodel

import com.veldalio.android.cpv.data.api.APIResponse
import com.veldalio.android.cpv.data.api.SingleLiveEvent
import com.veldalio.android.cpv.data.model.base.BaseResponse
import com.veldalio.android.cpv.data.model.cpvactivity.OwnVerifiedCpvListData
import com.veldalio.android.cpv.data.model.home.AssignedCpvListByUserData
import com.veldalio.android.cpv.data.repository.mycpvactivity.MyCpvActivityRepository
import com.veldalio.android.cpv.ui.base.BaseViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

class CpvActivityViewModel @Inject constructor(
    private val myDeskRepository : MyCpvActivityRepository
):BaseViewModel() {


    /**
     * Mutable backing event; the public property below exposes this same object rather than a
     * read-only view.
     */
    private val _createdCpvList = SingleLiveEvent<APIResponse<BaseResponse<AssignedCpvListByUserData>?>>()
    val createdCpvList: SingleLiveEvent<APIResponse<BaseResponse<AssignedCpvListByUserData>?>> = _createdCpvList


    /**
     * All filters and paging values go to the repository unchanged, nulls included; any defaults
     * are up to the repository.
     */
    fun getCreatedCpvListByUser(
        assignType: String?,
        searchString: String?,
        fromDate: Long?,
        toDate: Long?,
        pageNumber: Int?,
        pageSize: Int?
    ) {
        myDeskRepository.getCreatedCpvListByUser(assignType,searchString, fromDate, toDate, pageNumber, pageSize)
            .doOnSubscribe {
                // doOnSubscribe sits upstream of subscribeOn, so this block runs on an IO thread.
                // That is why loading goes out with postValue and not setValue.
                disposable.add(it)
                _createdCpvList.postValue(APIResponse.loading())
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Success wraps the whole response whatever its isSuccess flag says, so observers
                // must check that flag themselves.
                _createdCpvList.postValue(APIResponse.success(it))
                if (it.isSuccess == true) {

                } else {

                }
            }, {
                // setValue is allowed here because observeOn has already moved this callback to
                // the main thread.
                _createdCpvList.setValue(APIResponse.error(null, it))
            })

    }

    /**
     * Holds the state of the user's own verified list, in the same loading, success or error shape
     * as createdCpvList.
     */
    private val _verifiedCpvList = SingleLiveEvent<APIResponse<BaseResponse<OwnVerifiedCpvListData>?>>()
    val verifiedCpvList: SingleLiveEvent<APIResponse<BaseResponse<OwnVerifiedCpvListData>?>> = _verifiedCpvList

    fun getOwnVerifiedCpvList(
        searchString: String?,
        fromDate: Long?,
        toDate: Long?,
        pageNumber: Int?,
        pageSize: Int?
    ) {
        // Same flow as getCreatedCpvListByUser, without an assignType filter.
        myDeskRepository.getOwnVerifiedCpvList(searchString, fromDate, toDate, pageNumber, pageSize)
            .doOnSubscribe {
                disposable.add(it)
                // Writes through the public property, which is the same object as
                // _verifiedCpvList.
                verifiedCpvList.postValue(APIResponse.loading())
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                verifiedCpvList.postValue(APIResponse.success(it))
                if (it.isSuccess == true) {

                } else {

                }
            }, {
                verifiedCpvList.setValue(APIResponse.error(null, it))
            })

    }
}
