/*
 * Supplies the activity's default ViewModelProvider.Factory on each call, reading it from the
 * activity when invoked rather than at construction.
 */
package com.veldalio.android.cpv.ui.verification.deposit.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelsDefaultFactoryProducer(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
