/*
 * Dismisses whichever dialog it receives, taking no other action and holding no state.
 */
package com.veldalio.android.cpv.ui.verification.loan.view.coapplicant

import android.content.DialogInterface

internal object InitObserverDismissListener3 : (DialogInterface) -> Unit {
    override fun invoke(it: DialogInterface) = it.dismiss()

}
