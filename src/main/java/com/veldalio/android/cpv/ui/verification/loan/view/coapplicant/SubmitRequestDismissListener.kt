/*
 * A shared stateless object that closes the given dialog, with no other effect.
 */
package com.veldalio.android.cpv.ui.verification.loan.view.coapplicant

import android.content.DialogInterface

internal object SubmitRequestDismissListener : (DialogInterface) -> Unit {
    override fun invoke(it: DialogInterface){
        it.dismiss()
    }

}
