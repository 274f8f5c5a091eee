/*
 * Supplies view model creation extras: the given producer's result, or the activity's defaults
 * when there is no producer or it yields null.
 */
package com.veldalio.android.cpv.ui.deposit.etb.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProducer(private val extrasProducer: (() -> CreationExtras?)?, private val activity: ComponentActivity): Function0<CreationExtras>{
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
