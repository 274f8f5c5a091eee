/*
 * Yields creation extras for building a ViewModel, preferring a supplied producer and falling back
 * to the activity.
 */
package com.veldalio.android.cpv.ui.verification.loan.view.guarantor

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ViewModelCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : Lambda<CreationExtras>(0), () -> CreationExtras {
    /**
     * If extrasProducer is null or returns null, the activity's default extras are used instead.
     */
    override fun invoke() = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
