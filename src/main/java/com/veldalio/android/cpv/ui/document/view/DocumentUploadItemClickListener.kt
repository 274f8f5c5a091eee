/*
 * Records the tapped upload row and its document type on the activity, then opens the file picker.
 */
package com.veldalio.android.cpv.ui.document.view

import com.veldalio.android.cpv.data.model.attachment.DocumentUploadDTO

internal class DocumentUploadItemClickListener(private val owner: DocumentUploadActivity) : (Int, DocumentUploadDTO) -> Unit {
    override fun invoke(position: Int, item: DocumentUploadDTO) {
        owner.selectedPosition = position
        owner.documentType = item
        // The label is read back from owner.documentType, so the assignment above must run first.
        owner.launchFilePicker(owner.documentType?.label)
    }
}
