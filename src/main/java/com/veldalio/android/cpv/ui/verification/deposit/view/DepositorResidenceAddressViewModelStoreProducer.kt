/*
 * Lazily hands back the activity's own ViewModelStore, so view models kept in it share the
 * activity's lifetime.
 */
package com.veldalio.android.cpv.ui.verification.deposit.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class DepositorResidenceAddressViewModelStoreProducer(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
