/*
 * Runs four document calls against DocumentsRepository and reports each through its own
 * SingleLiveEvent of APIResponse, exposed through a getter. Every call follows the same chain: on
 * subscribe it adds the subscription to the BaseViewModel's disposable container and posts a
 * loading state. The work then runs on the IO scheduler, and the result comes back on the main
 * thread as either success or error. The calls are independent and share only that container, so
 * they can run in any order. uploadDepositDocument first builds a multipart request from a
 * DocumentUploadDTO.
 */
package com.veldalio.android.cpv.ui.document.viewmodel

import com.veldalio.android.cpv.data.api.APIResponse
import com.veldalio.android.cpv.data.api.SingleLiveEvent
import com.veldalio.android.cpv.data.model.attachment.DocumentUploadDTO
import com.veldalio.android.cpv.data.model.attachment.UpdateDocumentSubmissionStatusDTO
import com.veldalio.android.cpv.data.model.base.BaseResponse
import com.veldalio.android.cpv.data.model.base.BaseResponseWithArray
import com.veldalio.android.cpv.data.model.depositor.DocumentImageItem
import com.veldalio.android.cpv.data.model.history.HistoryData
import com.veldalio.android.cpv.data.repository.documents.DocumentsRepository
import com.veldalio.android.cpv.ui.base.BaseViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class DocumentUploadActivityViewModel @Inject constructor(private val attachmentsRepository: DocumentsRepository) :
    BaseViewModel() {
    private val _documentImage =
        SingleLiveEvent<APIResponse<BaseResponseWithArray<DocumentImageItem>>>()
    val documentImage get() = _documentImage

    private val _verifiedCpvInfo =
        SingleLiveEvent<APIResponse<BaseResponse<HistoryData>>>()
    val verifiedCpvInfo get() = _verifiedCpvInfo

    private val _uploadDocument =
        SingleLiveEvent<APIResponse<BaseResponse<Any>>>()
    val uploadDocument get() = _uploadDocument

    private val _updateDocumentSubmissionStatus =
        SingleLiveEvent<APIResponse<BaseResponse<Any>>>()
    val updateDocumentSubmissionStatus get() = _updateDocumentSubmissionStatus

    /**
     * Fetches the document images for a tracking number and upload type. Any response that reaches
     * the success handler is posted as success whatever its isSuccess flag, so observers must
     * check that flag themselves. Only a failure of the call itself becomes an error state.
     */
    fun getDocumentImage(trackingNumber: String, imageUploadType: String) {
        // doOnSubscribe sits upstream of subscribeOn, so it runs on an IO thread, which is why it
        // uses postValue. The error handler runs on the main thread after observeOn and can use
        // setValue.
        attachmentsRepository.getDocumentImage(trackingNumber, imageUploadType)
            .doOnSubscribe { disposable ->
                disposable.let { this@DocumentUploadActivityViewModel.disposable.add(it) }
                _documentImage.postValue(APIResponse.loading())
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ data: BaseResponseWithArray<DocumentImageItem> ->
                _documentImage.postValue(APIResponse.success(data))
                if (data.isSuccess == true) {

                }
            }, { error: Throwable ->
                _documentImage.setValue(
                    APIResponse.error(
                        null,
                        error
                    )
                )
            })
    }

    /**
     * Follows the same chain as getDocumentImage, so a delivered response with isSuccess false is
     * still posted as success.
     */
    fun getVerifiedCpvInfoByTrackingNumber(trackingNumber: String) {
        attachmentsRepository.getVerifiedCpvInfoByTrackingNumber(trackingNumber)
            .doOnSubscribe { disposable ->
                disposable.let { this@DocumentUploadActivityViewModel.disposable.add(it) }
                _verifiedCpvInfo.postValue(APIResponse.loading())
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ data: BaseResponse<HistoryData> ->
                _verifiedCpvInfo.postValue(APIResponse.success(data))
                if (data.isSuccess == true) {

                }
            }, { error: Throwable ->
                _verifiedCpvInfo.setValue(
                    APIResponse.error(
                        null,
                        error
                    )
                )
            })
    }

    fun uploadDepositDocument(documentUploadDTO: DocumentUploadDTO) {
        // Loading is posted here, before the request is built, and again when the repository call
        // is subscribed, so observers may see it twice.
        uploadDocument.postValue(APIResponse.loading())

        // Only the non-null text fields become parts, so a null trackingNumber, documentType or
        // imageUploadType is left out of the request rather than sent empty.
        val map: HashMap<String, RequestBody> = HashMap()
        documentUploadDTO.trackingNumber?.let {
            map.put(
                "trackingNumber", it.toRequestBody(
                    "multipart/form-data".toMediaTypeOrNull()
                )
            )
        }
        documentUploadDTO.documentType?.let {
            map.put(
                "documentType", it.toRequestBody(
                    "multipart/form-data".toMediaTypeOrNull()
                )
            )
        }
        documentUploadDTO.imageUploadType?.let {
            map.put(
                "imageUploadType", it.toRequestBody(
                    "multipart/form-data".toMediaTypeOrNull()
                )
            )
        }

        // image must be set. A null value throws here, after loading has already been posted and
        // before any request is made, so no error state follows. The file is sent as the "image"
        // part with fileName as its file name.
        val bodyImage =
            documentUploadDTO.image!!.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val partImage =
            MultipartBody.Part.createFormData("image", documentUploadDTO.fileName, bodyImage)

        attachmentsRepository.uploadDocumentImage(partImage, map)
            .doOnSubscribe { disposable ->
                disposable.let { this@DocumentUploadActivityViewModel.disposable.add(it) }
                uploadDocument.postValue(APIResponse.loading())
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ data: BaseResponse<Any> ->
                if (data.isSuccess == true) {

                    // The server payload is replaced by the uploaded DTO so observers learn which
                    // document succeeded. Any other response is posted as it is.
                    data.data = documentUploadDTO
                    uploadDocument.postValue(APIResponse.success(data))
                } else {
                    uploadDocument.postValue(APIResponse.success(data))
                }
            }, { error: Throwable ->
                uploadDocument.setValue(
                    APIResponse.error(
                        null,
                        error
                    )
                )
            })

    }

    /**
     * Sends the submission status. Like the fetch calls, it posts success for any delivered
     * response and posts an error only when the call itself fails.
     */
    fun updateDocumentSubmissionStatus(param: UpdateDocumentSubmissionStatusDTO) {
        attachmentsRepository.updateDocumentSubmissionStatus(param)
            .doOnSubscribe { disposable ->
                disposable.let { this@DocumentUploadActivityViewModel.disposable.add(it) }
                _updateDocumentSubmissionStatus.postValue(APIResponse.loading())
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ data: BaseResponse<Any> ->
                _updateDocumentSubmissionStatus.postValue(APIResponse.success(data))

            }, { error: Throwable ->
                _updateDocumentSubmissionStatus.setValue(
                    APIResponse.error(null, error)
                )
            })
    }

}
