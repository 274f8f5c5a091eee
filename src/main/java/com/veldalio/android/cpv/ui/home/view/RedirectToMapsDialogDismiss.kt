/*
 * Dismisses whatever dialog it is given, for use as a dialog button callback.
 */
package com.veldalio.android.cpv.ui.home.view

import android.content.DialogInterface

val RedirectToMapsDialogDismiss: (dialogInterface: DialogInterface) -> Unit =
    {
        it.dismiss()
    }
