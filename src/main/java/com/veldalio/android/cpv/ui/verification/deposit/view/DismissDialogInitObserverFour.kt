/*
 * Dialog callback whose only effect is to dismiss the dialog it receives.
 */
package com.veldalio.android.cpv.ui.verification.deposit.view

import android.content.DialogInterface

internal object DismissDialogInitObserverFour : (DialogInterface) -> Unit {
    override fun invoke(it: DialogInterface) {
        it.dismiss()
    }
}
