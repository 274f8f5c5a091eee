/*
 * Fetches document images for a tracking number and upload type from DocumentPreviewRepository and
 * reports each request's progress through documentImage. A call to getDocumentImage emits a
 * loading state first, then either a success state wrapping the response or an error state
 * wrapping the thrown exception. Observers read documentImage, and only this class writes to
 * _documentImage.
 */
package com.veldalio.android.cpv.ui.document.viewmodel

import com.veldalio.android.cpv.data.api.APIResponse
import com.veldalio.android.cpv.data.api.SingleLiveEvent
import com.veldalio.android.cpv.data.model.base.BaseResponseWithArray
import com.veldalio.android.cpv.data.model.depositor.DocumentImageItem
import com.veldalio.android.cpv.data.repository.documents.DocumentPreviewRepository
import com.veldalio.android.cpv.ui.base.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

@HiltViewModel
class XtraDocumentPreviewListViewModel @Inject constructor(private val attachmentPreviewRepository: DocumentPreviewRepository) : BaseViewModel() {

    private val _documentImage = SingleLiveEvent<APIResponse<BaseResponseWithArray<DocumentImageItem>>>()
    val documentImage: SingleLiveEvent<APIResponse<BaseResponseWithArray<DocumentImageItem>>>
        get() = _documentImage

    /**
     * The Rx chain does its work on the IO scheduler and delivers results on the main thread. Each
     * call starts a new request and does not cancel earlier ones, so overlapping calls can emit
     * their states in any order.
     */
    fun getDocumentImage(trackingNumber: String, imageUploadType: String) {
        attachmentPreviewRepository.getDocumentImage(trackingNumber,imageUploadType)
            .doOnSubscribe {
                // The subscribeOn below moves the subscribe call onto the IO thread, so this
                // callback also runs there, which is why the loading state is posted rather than
                // set.
                disposable.add(it)
                _documentImage.postValue(APIResponse.loading())
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                _documentImage.postValue(APIResponse.success(it))
                if (it.isSuccess == true) {
                }
            }, {
                // Because of observeOn, this callback runs on the main thread, so the error can be
                // set directly through value.
                _documentImage.value = APIResponse.error(error = it)
            })
    }
}
