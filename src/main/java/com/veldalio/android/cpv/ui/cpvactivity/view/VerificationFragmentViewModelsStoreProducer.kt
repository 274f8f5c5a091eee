/*
 * Returns the ViewModelStore of the owner held in ownerDelegate. Reading the Lazy value creates
 * that owner on first access.
 */
package com.veldalio.android.cpv.ui.cpvactivity.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class VerificationFragmentViewModelsStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Lambda<ViewModelStore>(0),
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
