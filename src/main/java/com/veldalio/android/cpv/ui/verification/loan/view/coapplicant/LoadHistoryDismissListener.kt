/*
 * A stateless singleton that dismisses the dialog passed to it and does nothing more.
 */
package com.veldalio.android.cpv.ui.verification.loan.view.coapplicant

import android.content.DialogInterface

//loadHistory
internal object LoadHistoryDismissListener : (DialogInterface) -> Unit {
    override fun invoke(it: DialogInterface) {
        it.dismiss()
    }

}
