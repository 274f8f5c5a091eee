/*
 * Function object that dismisses the DialogInterface it receives, fitting any (DialogInterface) ->
 * Unit callback.
 */
package com.veldalio.android.cpv.ui.verification.loan.view.guarantor

import android.content.DialogInterface

internal object GetDataDismissAction : (DialogInterface) -> Unit{
    override fun invoke(dialog: DialogInterface) {
        dialog.dismiss()
    }

}
