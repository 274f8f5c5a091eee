package com.veldalio.android.cpv.ui.cpvactivity.view

import com.veldalio.android.cpv.data.model.history.HistoryData
import kotlin.jvm.internal.Lambda

/**
 * Forwards an options-menu click on a verified item to the fragment.
 */
internal class VerificationFragmentItemOptionsClick(private val fragment: VerificationFragment) :
    Lambda<Unit>(2),
    (HistoryData, Int) -> Unit {
    /**
     * Passes the item and the option type straight to the fragment, unchanged.
     */
    override fun invoke(item: HistoryData, type: Int) {
        fragment.performOptionsMenuClickForOwnVerifiedCpv(item, type)
    }
}
