/*
 * Chooses the ViewModelProvider.Factory. The owner's default factory is used when the owner offers
 * one, and the fragment's own default factory otherwise. The owner comes from a Lazy, so reading
 * it may create it on the first call.
 */
package com.veldalio.android.cpv.ui.cpvactivity.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class VerificationFragmentViewModelsFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0),
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory && owner.defaultViewModelProviderFactory != null) owner.defaultViewModelProviderFactory else fragment.defaultViewModelProviderFactory
    }
}
