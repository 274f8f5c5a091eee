/*
 * Callback that only calls dismiss on the dialog handed to it.
 */
package com.veldalio.android.cpv.ui.verification.deposit.view

import android.content.DialogInterface

internal object DismissDialogInitObserverTwo : (DialogInterface) -> Unit {
    override fun invoke(it: DialogInterface) {
        it.dismiss()
    }
}
