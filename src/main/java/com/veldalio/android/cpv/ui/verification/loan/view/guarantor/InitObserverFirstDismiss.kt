/*
 * Singleton (DialogInterface) -> Unit that dismisses the dialog passed to it.
 */
package com.veldalio.android.cpv.ui.verification.loan.view.guarantor

import android.content.DialogInterface

internal object InitObserverFirstDismiss : (DialogInterface) -> Unit{
    override fun invoke(dialog: DialogInterface) {
        dialog.dismiss()
    }
}
