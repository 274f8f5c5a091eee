/*
 * RxJava 3 Throwable consumer that swallows every error, so an onError slot using it reports
 * nothing as unhandled.
 */
package com.veldalio.android.cpv.ui.verification.loan.view.guarantor

import io.reactivex.rxjava3.functions.Consumer

internal object LatLongErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        // Errors are ignored
    }
}
