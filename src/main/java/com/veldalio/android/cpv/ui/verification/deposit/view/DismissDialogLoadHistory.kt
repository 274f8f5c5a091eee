/*
 * Dialog callback whose single action is dismissing the dialog it receives.
 */
package com.veldalio.android.cpv.ui.verification.deposit.view

import android.content.DialogInterface

internal object DismissDialogLoadHistory : (DialogInterface) -> Unit {
    override fun invoke(it: DialogInterface) {
        it.dismiss()
    }
}
