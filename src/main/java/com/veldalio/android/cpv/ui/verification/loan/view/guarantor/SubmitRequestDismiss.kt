/*
 * Stateless function object that dismisses whatever DialogInterface it is invoked with.
 */
package com.veldalio.android.cpv.ui.verification.loan.view.guarantor

import android.content.DialogInterface

internal object SubmitRequestDismiss : (DialogInterface) -> Unit{
    override fun invoke(dialog: DialogInterface) {
        dialog.dismiss()
    }
}
