/*
 * Supplies view-model CreationExtras lazily, using the given producer's result when there is one
 * and the activity's defaults otherwise.
 */
package com.veldalio.android.cpv.ui.deposit.ntb.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class NtbCreationExtrasProducer(private val extrasProducer: kotlin.jvm.functions.Function0<CreationExtras?>?, private val activity: ComponentActivity) :
    Lambda<CreationExtras>(0),
    kotlin.jvm.functions.Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        // Falls back both when no producer was passed and when the producer returns null.
        return extrasProducer?.invoke()
            ?: activity.defaultViewModelCreationExtras
    }
}
