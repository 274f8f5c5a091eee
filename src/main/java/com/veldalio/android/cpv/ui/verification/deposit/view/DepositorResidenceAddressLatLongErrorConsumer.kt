/*
 * Rx error callback that drops every Throwable, so a failed subscription does not raise
 * OnErrorNotImplementedException.
 */
package com.veldalio.android.cpv.ui.verification.deposit.view

import io.reactivex.rxjava3.functions.Consumer

internal object DepositorResidenceAddressLatLongErrorConsumer : Consumer<Throwable> {
    // Location lookup errors are ignored.
    override fun accept(it: Throwable) {
    }
}
