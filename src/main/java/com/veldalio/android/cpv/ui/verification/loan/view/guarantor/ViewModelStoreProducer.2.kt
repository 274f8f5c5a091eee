package com.veldalio.android.cpv.ui.verification.loan.view.guarantor

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Hands back the activity's store, so ViewModels share its lifetime.
 */
public class ViewModelStoreProducer(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
