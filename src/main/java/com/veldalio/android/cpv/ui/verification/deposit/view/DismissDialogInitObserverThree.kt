/*
 * Dismisses whichever dialog is passed in, with no further side effects at all.
 */
package com.veldalio.android.cpv.ui.verification.deposit.view

import android.content.DialogInterface

internal object DismissDialogInitObserverThree : (DialogInterface) -> Unit {
    override fun invoke(it: DialogInterface) {
        it.dismiss()
    }
}
