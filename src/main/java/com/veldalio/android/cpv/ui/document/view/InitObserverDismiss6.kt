/*
 * Closes the given dialog, which is this callback's only effect.
 */
package com.veldalio.android.cpv.ui.document.view

import android.content.DialogInterface

internal object InitObserverDismiss6 : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        dialog.dismiss()
    }
}
