/*
 * Returns the activity's default ViewModelProvider factory each time it is invoked, serving as a
 * lazy factory producer.
 */
package com.veldalio.android.cpv.ui.verification.deposit.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DepositorResidenceAddressDefaultFactoryProducer(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
