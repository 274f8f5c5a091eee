/*
 * A stateless singleton that dismisses the given dialog and keeps no state of its own.
 */
package com.veldalio.android.cpv.ui.verification.loan.view.coapplicant

import android.content.DialogInterface

internal object InitObserverDismissListener2 : (DialogInterface) -> Unit {
    override fun invoke(it: DialogInterface) = it.dismiss()
}
