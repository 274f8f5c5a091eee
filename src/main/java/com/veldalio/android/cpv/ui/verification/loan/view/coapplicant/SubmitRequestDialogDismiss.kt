package com.veldalio.android.cpv.ui.verification.loan.view.coapplicant

import android.content.DialogInterface

/**
 * Stateless, so the one instance closes every submit dialog it is given.
 */
internal object SubmitRequestDialogDismiss : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        dialog.dismiss()
    }
}
