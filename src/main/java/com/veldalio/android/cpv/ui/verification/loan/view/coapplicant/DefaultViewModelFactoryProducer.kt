/*
 * Supplies the activity's default view-model factory, read from the activity only when invoked.
 */
package com.veldalio.android.cpv.ui.verification.loan.view.coapplicant

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProducer(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
