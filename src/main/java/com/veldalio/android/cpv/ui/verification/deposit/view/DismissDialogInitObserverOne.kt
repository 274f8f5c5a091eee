/*
 * Dialog callback that closes the given dialog and does nothing else.
 */
package com.veldalio.android.cpv.ui.verification.deposit.view

import android.content.DialogInterface

internal object DismissDialogInitObserverOne : (DialogInterface) -> Unit {
    override fun invoke(it: DialogInterface) {
        it.dismiss()
    }
}
