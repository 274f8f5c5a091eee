/*
 * Dismisses the dialog it is given; this object does nothing else and keeps no state.
 */
package com.veldalio.android.cpv.ui.verification.loan.view.coapplicant

import android.content.DialogInterface

private object InitObserverDismiss11 : (DialogInterface) -> Unit {
    override fun invoke(it: DialogInterface) {
        it.dismiss()
    }
}
