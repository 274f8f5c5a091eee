/*
 * Orders document image items by their docType.
 */
package com.veldalio.android.cpv.ui.document.view

import com.veldalio.android.cpv.data.model.depositor.DocumentImageItem

internal class DocTypeComparator : Comparator<DocumentImageItem> {
    /**
     * compareValues places a null docType before any non-null one.
     */
    override fun compare(o1: DocumentImageItem, o2: DocumentImageItem): Int = compareValues(o1.docType, o2.docType)
}
