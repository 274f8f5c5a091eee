/*
 * Returns the activity's ViewModelStore on each call, so ViewModels obtained through it live in
 * the activity's scope.
 */
package com.veldalio.android.cpv.ui.verification.loan.view.coapplicant

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
