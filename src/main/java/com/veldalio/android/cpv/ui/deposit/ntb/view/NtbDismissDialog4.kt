/*
 * Singleton dialog callback that only closes the DialogInterface passed in.
 */
package com.veldalio.android.cpv.ui.deposit.ntb.view

import android.content.DialogInterface
import kotlin.jvm.internal.Lambda

internal object NtbDismissDialog4 : Lambda<Unit>(1), Function1<DialogInterface, Unit> {
    override fun invoke(it: DialogInterface) {
        it.dismiss()
    }
}
