/*
 * Declares a read-only fetch of DocumentImageItem records chosen by tracking number and image
 * upload type, for previewing documents.
 */
package com.veldalio.android.cpv.data.repository.documents

import com.veldalio.android.cpv.data.model.base.BaseResponseWithArray
import com.veldalio.android.cpv.data.model.depositor.DocumentImageItem

import io.reactivex.rxjava3.core.Single

interface DocumentPreviewRepository {

    fun getDocumentImage(
        trackingNumber: String,
        imageUploadType: String
    ): Single<BaseResponseWithArray<DocumentImageItem>>

}
