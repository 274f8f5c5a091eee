/*
 * A stateless singleton that closes the supplied dialog and returns nothing else.
 */
package com.veldalio.android.cpv.ui.verification.loan.view.coapplicant

import android.content.DialogInterface

internal object InitObserverDismissListener5 : (DialogInterface) -> Unit {
    override fun invoke(it: DialogInterface) = it.dismiss()
}
