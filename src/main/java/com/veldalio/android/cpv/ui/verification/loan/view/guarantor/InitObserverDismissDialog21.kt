/*
 * Stateless callback object: given a dialog interface, it closes that dialog through its dismiss
 * call.
 */
package com.veldalio.android.cpv.ui.verification.loan.view.guarantor

import android.content.DialogInterface
import kotlin.jvm.internal.Lambda

object InitObserverDismissDialog21 : Lambda<Unit>(1), (DialogInterface) -> Unit {
    override fun invoke(it: DialogInterface) {
        it.dismiss()
    }
}
