/*
 * Takes a DialogInterface and dismisses it. It holds no state, so one shared instance serves every
 * call.
 */
package com.veldalio.android.cpv.ui.cpvactivity.view

import android.content.DialogInterface
import kotlin.jvm.internal.Lambda

internal object VerificationFragmentDismissFirst : Lambda<Unit>(1),
    (DialogInterface) -> Unit {
    override fun invoke(it: DialogInterface) {
        it.dismiss()
    }
}
