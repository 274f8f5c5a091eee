/*
 * Supplies the activity's view model store, reading it on each invoke rather than caching it.
 */
package com.veldalio.android.cpv.ui.deposit.etb.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(private val activity: ComponentActivity): Function0<ViewModelStore>{
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
