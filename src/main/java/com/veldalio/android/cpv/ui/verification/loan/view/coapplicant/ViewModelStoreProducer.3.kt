package com.veldalio.android.cpv.ui.verification.loan.view.coapplicant

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Looks up the activity's store at call time, not when constructed.
 */
private class ViewModelStoreProducer(private val owner: ComponentActivity): () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.viewModelStore
}
