/*
 * Supplies view-model creation extras for the given activity.
 */
package com.veldalio.android.cpv.ui.verification.loan.view.coapplicant

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?, private val activity: ComponentActivity
) : () -> CreationExtras {
    /**
     * Uses the activity's default extras when the producer is null or returns null.
     */
    override fun invoke() = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
