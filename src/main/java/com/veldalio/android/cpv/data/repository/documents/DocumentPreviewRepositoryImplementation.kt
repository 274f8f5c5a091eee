/*
 * Implements the preview fetch by forwarding to APIInterface.getDocumentImage.
 * DocumentsRepositoryImplementation.getDocumentImage makes this same call.
 */
package com.veldalio.android.cpv.data.repository.documents

import com.veldalio.android.cpv.data.api.APIInterface
import com.veldalio.android.cpv.data.model.base.BaseResponseWithArray
import com.veldalio.android.cpv.data.model.depositor.DocumentImageItem

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class DocumentPreviewRepositoryImplementation @Inject constructor(
    private val apiInterface: APIInterface
) : DocumentPreviewRepository {

    /**
     * Both arguments go to the API in the same order, trackingNumber first and imageUploadType
     * second, so swapping them would query a different image set.
     */
    override fun getDocumentImage(
        trackingNumber: String,
        imageUploadType: String
    ): Single<BaseResponseWithArray<DocumentImageItem>> =
        apiInterface.getDocumentImage(trackingNumber, imageUploadType)

}
