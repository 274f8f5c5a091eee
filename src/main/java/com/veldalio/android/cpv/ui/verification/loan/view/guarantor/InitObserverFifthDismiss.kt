/*
 * Stateless singleton callback that dismisses whichever DialogInterface it is given.
 */
package com.veldalio.android.cpv.ui.verification.loan.view.guarantor

import android.content.DialogInterface

internal object InitObserverFifthDismiss : (DialogInterface) -> Unit{
    override fun invoke(dialog: DialogInterface) {
        dialog.dismiss()
    }
}
