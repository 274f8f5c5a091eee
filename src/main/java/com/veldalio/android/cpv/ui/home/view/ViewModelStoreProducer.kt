/*
 * Supplies the activity's own ViewModelStore, so ViewModels created through it share the
 * activity's scope.
 */
package com.veldalio.android.cpv.ui.home.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
