/*
 * Runs the history screen's two network calls through HistoryRepository on the IO scheduler and
 * reports each call's progress as APIResponse values on its own SingleLiveEvent. Each call emits
 * loading when subscribed, then success with the repository's result or error with the throwable.
 * Success and error are delivered on the main thread, and each subscription is added to the
 * inherited disposable container.
 */
package com.veldalio.android.cpv.ui.history.viewmodel

import com.veldalio.android.cpv.data.api.APIResponse
import com.veldalio.android.cpv.data.api.SingleLiveEvent
import com.veldalio.android.cpv.data.model.base.BaseResponse
import com.veldalio.android.cpv.data.model.base.BaseResponseWithArray
import com.veldalio.android.cpv.data.model.history.HistoryData
import com.veldalio.android.cpv.data.model.history.TagRequestDTO
import com.veldalio.android.cpv.data.repository.history.HistoryRepository
import com.veldalio.android.cpv.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class HistoryViewModel @Inject constructor(private val historyRepository: HistoryRepository) : BaseViewModel() {

    private val _history: SingleLiveEvent<APIResponse<BaseResponseWithArray<HistoryData>>> = SingleLiveEvent()
    /**
     * Exposes the same object as _history under the same type, so the activity observes exactly
     * what this class posts.
     */
    val history: SingleLiveEvent<APIResponse<BaseResponseWithArray<HistoryData>>> = _history

    private val _tagRequest: SingleLiveEvent<APIResponse<BaseResponse<Any>>> = SingleLiveEvent()
    val tagRequest: SingleLiveEvent<APIResponse<BaseResponse<Any>>> = _tagRequest

    fun getHistory(trackingNumber: String) {
        // doOnSubscribe sits upstream of subscribeOn(Schedulers.io()), so this block runs on an IO
        // thread. The success and error callbacks run on the main thread after observeOn.
        historyRepository.getHistory(trackingNumber).doOnSubscribe {
            disposable.add(it)
            _history.postValue(APIResponse.loading())
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ res ->
                _history.postValue(APIResponse.success(res))
                res.isSuccess == true
            }, { error ->
                _history.setValue(APIResponse.error(null, error))
            })
    }

    fun doTagRequest(param: TagRequestDTO) {
        // Same pipeline as getHistory, carrying the tag DTO and publishing on _tagRequest.
        historyRepository.doTagRequest(param).doOnSubscribe {
            disposable.add(it)
            _tagRequest.postValue(APIResponse.loading())
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ res ->
            _tagRequest.postValue(APIResponse.success(res))
        }, { error ->
            _tagRequest.setValue(APIResponse.error(null, error))
        })
    }
}
