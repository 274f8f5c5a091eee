package com.veldalio.android.cpv.ui.verification.loan.view.coapplicant

import io.reactivex.rxjava3.functions.Consumer

/**
 * Supplying an error consumer keeps RxJava from reporting the failure as unhandled.
 */
internal object LatLongErrorConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        // Location errors are ignored.
    }
}
