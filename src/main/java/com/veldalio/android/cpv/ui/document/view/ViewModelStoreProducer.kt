/*
 * Supplies the activity's view model store, reading it from the activity each time it is invoked.
 */
package com.veldalio.android.cpv.ui.document.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
