/*
 * Supplies view model creation extras from an optional producer or from the activity.
 */
package com.veldalio.android.cpv.ui.document.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The activity's defaults are used only when no producer was given, because a producer's
        // result is never null.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
