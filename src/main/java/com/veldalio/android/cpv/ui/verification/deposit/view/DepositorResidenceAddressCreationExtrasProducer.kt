/*
 * Supplies ViewModel creation extras, using the optional producer's result when one is given and
 * otherwise falling back to the activity's default extras.
 */
package com.veldalio.android.cpv.ui.verification.deposit.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class DepositorResidenceAddressCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras

}
