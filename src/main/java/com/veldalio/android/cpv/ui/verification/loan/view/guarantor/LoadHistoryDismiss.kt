/*
 * Singleton (DialogInterface) -> Unit callback that dismisses the dialog it receives.
 */
package com.veldalio.android.cpv.ui.verification.loan.view.guarantor

import android.content.DialogInterface

internal object LoadHistoryDismiss : (DialogInterface) -> Unit{
    override fun invoke(dialog: DialogInterface) {
        dialog.dismiss()
    }
}
