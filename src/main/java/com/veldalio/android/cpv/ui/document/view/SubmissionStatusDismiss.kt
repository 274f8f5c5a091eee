/*
 * Dismisses the dialog it receives, and does nothing else.
 */
package com.veldalio.android.cpv.ui.document.view

import android.content.DialogInterface

internal object SubmissionStatusDismiss : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        dialog.dismiss()
    }
}
