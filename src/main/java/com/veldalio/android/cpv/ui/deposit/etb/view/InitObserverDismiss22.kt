/*
 * Callback whose only action is dismissing the dialog it is given.
 */
package com.veldalio.android.cpv.ui.deposit.etb.view

import android.content.DialogInterface

internal object InitObserverDismiss22: Function1<DialogInterface, Unit> {
    override fun invoke(it: DialogInterface) {
        it.dismiss()
    }
}
