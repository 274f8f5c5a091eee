/*
 * Declares the document calls of a tracking number: fetching images by upload type, uploading an
 * image as multipart, updating the submission status and reading verified history data.
 */
package com.veldalio.android.cpv.data.repository.documents

import com.veldalio.android.cpv.data.model.attachment.UpdateDocumentSubmissionStatusDTO
import com.veldalio.android.cpv.data.model.base.BaseResponse
import com.veldalio.android.cpv.data.model.base.BaseResponseWithArray
import com.veldalio.android.cpv.data.model.depositor.DocumentImageItem
import com.veldalio.android.cpv.data.model.history.HistoryData

import io.reactivex.rxjava3.core.Single

import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody

interface DocumentsRepository {

    fun getDocumentImage(
        trackingNumber: String,
        imageUploadType: String
    ): Single<BaseResponseWithArray<DocumentImageItem>>

    /**
     * params may be null, and it is passed on without being replaced by an empty map.
     */
    fun uploadDocumentImage(
        document: MultipartBody.Part,
        params: HashMap<String, RequestBody>?
    ): Single<BaseResponse<Any>>

    /**
     * Like the upload, this returns BaseResponse<Any>, so callers can read only the wrapper and
     * get no typed payload.
     */
    fun updateDocumentSubmissionStatus(updateDocumentSubmissionStatusDTO: UpdateDocumentSubmissionStatusDTO): Single<BaseResponse<Any>>

    /**
     * Returns HistoryData for a tracking number inside a BaseResponse.
     */
    fun getVerifiedCpvInfoByTrackingNumber(trackingNumber: String): Single<BaseResponse<HistoryData>>

}
