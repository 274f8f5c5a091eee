/*
 * Zero-argument function that returns the activity's ViewModelStore on each call, so view models
 * are kept in that activity's store.
 */
package com.veldalio.android.cpv.ui.deposit.ntb.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class NtbViewModelStoreProducer(private val activity: ComponentActivity) :
    Lambda<ViewModelStore>(0),
    kotlin.jvm.functions.Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
