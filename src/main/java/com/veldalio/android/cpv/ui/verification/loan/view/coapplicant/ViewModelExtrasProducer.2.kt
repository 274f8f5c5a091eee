package com.veldalio.android.cpv.ui.verification.loan.view.coapplicant

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

private class ViewModelExtrasProducer(private val extrasProducer: (() -> CreationExtras?)?, private val owner: ComponentActivity): () -> CreationExtras {
    /**
     * A missing producer or a null result falls back to the activity's default extras.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: owner.defaultViewModelCreationExtras
}
