/*
 * Supplies the activity's default view model factory, read afresh on every invoke rather than at
 * construction.
 */
package com.veldalio.android.cpv.ui.deposit.etb.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProducer(private val activity: ComponentActivity): Function0<ViewModelProvider.Factory>{
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
