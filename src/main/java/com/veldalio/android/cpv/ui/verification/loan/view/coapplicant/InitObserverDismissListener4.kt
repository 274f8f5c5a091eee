/*
 * A single shared instance that only calls dismiss on the dialog handed to it.
 */
package com.veldalio.android.cpv.ui.verification.loan.view.coapplicant

import android.content.DialogInterface

internal object InitObserverDismissListener4 : (DialogInterface) -> Unit {
    override fun invoke(it: DialogInterface) = it.dismiss()
}
