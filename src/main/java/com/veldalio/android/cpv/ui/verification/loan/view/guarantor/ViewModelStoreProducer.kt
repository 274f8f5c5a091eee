/*
 * Supplies the activity's ViewModelStore through a no-argument function, read from the activity
 * each time it is invoked.
 */
package com.veldalio.android.cpv.ui.verification.loan.view.guarantor

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class ViewModelStoreProducer(private val activity: ComponentActivity) : Lambda<ViewModelStore>(0),
    () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}
