/*
 * Casts whatever ownerProducer returns to ViewModelStoreOwner. A null result or one of any other
 * type makes invoke throw.
 */
package com.veldalio.android.cpv.ui.cpvactivity.view

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class VerificationFragmentViewModelsOwnerProducer(private val ownerProducer: () -> Any?) :
    Lambda<ViewModelStoreOwner>(0),
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
