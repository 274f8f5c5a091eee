/*
 * Shared dialog callback that dismisses whatever dialog is passed in, nothing else.
 */
package com.veldalio.android.cpv.ui.verification.loan.view.coapplicant

import android.content.DialogInterface

internal object InitObserverThirdDismiss : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        dialog.dismiss()
    }
}
