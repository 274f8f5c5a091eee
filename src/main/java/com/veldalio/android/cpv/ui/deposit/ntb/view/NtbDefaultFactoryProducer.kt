/*
 * Zero-argument function that returns the activity's default ViewModelProvider.Factory on each
 * call, so it can serve as a lazy factory source.
 */
package com.veldalio.android.cpv.ui.deposit.ntb.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class NtbDefaultFactoryProducer(private val activity: ComponentActivity) :
    Lambda<ViewModelProvider.Factory>(0),
    kotlin.jvm.functions.Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
