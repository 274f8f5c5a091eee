/*
 * Supplies CreationExtras for view-model creation: the producer's result when the producer exists
 * and returns non-null, otherwise the activity's default extras.
 */
package com.veldalio.android.cpv.ui.verification.loan.view.guarantor

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

public class ViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
