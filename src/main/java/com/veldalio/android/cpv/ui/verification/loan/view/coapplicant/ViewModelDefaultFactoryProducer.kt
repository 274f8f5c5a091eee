/*
 * Supplies the activity's default ViewModelProvider factory, read from the owner each time it is
 * invoked rather than when it is constructed.
 */
package com.veldalio.android.cpv.ui.verification.loan.view.coapplicant

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

private class ViewModelDefaultFactoryProducer(private val owner: ComponentActivity): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = owner.defaultViewModelProviderFactory
}
