/*
 * Supplies the activity's default ViewModel factory, reading it from the activity again on each
 * call instead of caching it.
 */
package com.veldalio.android.cpv.ui.home.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProducer(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
