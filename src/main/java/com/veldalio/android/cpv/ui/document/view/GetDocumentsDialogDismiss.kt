/*
 * A dialog callback that only dismisses the dialog passed to it.
 */
package com.veldalio.android.cpv.ui.document.view

import android.content.DialogInterface

internal object GetDocumentsDialogDismiss : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        dialog.dismiss()
    }
}
