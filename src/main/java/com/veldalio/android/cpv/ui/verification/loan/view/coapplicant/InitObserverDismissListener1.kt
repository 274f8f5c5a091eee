/*
 * A stateless singleton that closes the DialogInterface passed in, with no other side effect.
 */
package com.veldalio.android.cpv.ui.verification.loan.view.coapplicant

import android.content.DialogInterface

//initObserver
internal object InitObserverDismissListener1 : (DialogInterface) -> Unit {
    override fun invoke(it: DialogInterface) = it.dismiss()

}
