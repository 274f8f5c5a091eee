package com.veldalio.android.cpv.ui.verification.loan.view.coapplicant

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    /**
     * View models share the activity's store, so they live as long as it.
     */
    override fun invoke() = activity.viewModelStore
}
