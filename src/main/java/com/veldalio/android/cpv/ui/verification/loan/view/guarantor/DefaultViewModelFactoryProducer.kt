/*
 * Supplies the activity's default ViewModel factory through a no-argument function, fetched only
 * when invoked.
 */
package com.veldalio.android.cpv.ui.verification.loan.view.guarantor

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class DefaultViewModelFactoryProducer(private val activity: ComponentActivity) : Lambda<ViewModelProvider.Factory>(0),
    () -> ViewModelProvider.Factory {
    /**
     * Reads the property on every call; this class caches nothing.
     */
    override fun invoke() = activity.defaultViewModelProviderFactory
}
