/*
 * Handles a tap on a slider image by asking the owning activity to open its viewer screen for that
 * item.
 */
package com.veldalio.android.cpv.ui.document.view

import com.veldalio.android.cpv.data.model.depositor.DocumentImageItem

internal class DocumentSliderItemClickListener(private val owner: DocumentUploadActivity) : (DocumentImageItem) -> Unit {
    override fun invoke(item: DocumentImageItem) {
        owner.redirectToDocumentViewerScreen(item)
    }
}
