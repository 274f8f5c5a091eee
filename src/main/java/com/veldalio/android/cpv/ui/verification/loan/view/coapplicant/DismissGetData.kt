/*
 * Dismisses whichever dialog it is given and keeps no state itself.
 */
package com.veldalio.android.cpv.ui.verification.loan.view.coapplicant

import android.content.DialogInterface

internal object DismissGetData : (DialogInterface) -> Unit {
    override fun invoke(it: DialogInterface) = it.dismiss()
}
