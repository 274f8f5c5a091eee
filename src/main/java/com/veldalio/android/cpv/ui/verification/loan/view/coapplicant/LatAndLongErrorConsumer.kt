package com.veldalio.android.cpv.ui.verification.loan.view.coapplicant

import io.reactivex.rxjava3.functions.Consumer

/**
 * Used as an error handler, this stops RxJava from passing errors to its global hook.
 */
private object LatAndLongErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        // Errors from the location lookup are ignored.
    }
}
