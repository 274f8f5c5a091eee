/*
 * Implements DocumentsRepository by forwarding each method to the injected APIInterface, with no
 * state, retries or mapping. Every returned Single is the one created by the API call.
 */
package com.veldalio.android.cpv.data.repository.documents

import com.veldalio.android.cpv.data.api.APIInterface
import com.veldalio.android.cpv.data.model.attachment.UpdateDocumentSubmissionStatusDTO
import com.veldalio.android.cpv.data.model.base.BaseResponse
import com.veldalio.android.cpv.data.model.base.BaseResponseWithArray
import com.veldalio.android.cpv.data.model.depositor.DocumentImageItem
import com.veldalio.android.cpv.data.model.history.HistoryData

import io.reactivex.rxjava3.core.Single

import java.util.HashMap

import javax.inject.Inject

import okhttp3.MultipartBody
import okhttp3.RequestBody

class DocumentsRepositoryImplementation @Inject constructor(
    private val apiInterface: APIInterface
) : DocumentsRepository {

    /**
     * This is the same call that DocumentPreviewRepositoryImplementation makes, so both
     * repositories read images through one API method.
     */
    override fun getDocumentImage(
        trackingNumber: String,
        imageUploadType: String
    ): Single<BaseResponseWithArray<DocumentImageItem>> =
        apiInterface.getDocumentImage(trackingNumber, imageUploadType)

    /**
     * The API method is named getGetVerifiedCpvInfoByTrackingNumber, not the interface's name, so
     * search for that name when tracing this call.
     */
    override fun getVerifiedCpvInfoByTrackingNumber(trackingNumber: String): Single<BaseResponse<HistoryData>> =
        apiInterface.getGetVerifiedCpvInfoByTrackingNumber(trackingNumber)

    /**
     * The multipart part and the params map, which may be null, are handed over unchanged;
     * building the parts is up to the caller.
     */
    override fun uploadDocumentImage(
        document: MultipartBody.Part,
        params: HashMap<String, RequestBody>?
    ): Single<BaseResponse<Any>> =
        apiInterface.uploadDocumentImage(document, params)

    /**
     * The status DTO is forwarded as is, and the untyped response leaves checking its success to
     * the subscriber.
     */
    override fun updateDocumentSubmissionStatus(updateDocumentSubmissionStatusDTO: UpdateDocumentSubmissionStatusDTO): Single<BaseResponse<Any>> =
        apiInterface.updateDocumentSubmissionStatus(updateDocumentSubmissionStatusDTO)

}
