package com.veldalio.android.cpv.ui.deposit.etb.view

import io.reactivex.rxjava3.functions.Consumer

/**
 * Passing this handler stops RxJava treating a failed lookup as an unhandled error.
 */
internal object GetLatAndLongErrorConsumer : Consumer<Throwable> {
    // Location lookup errors are ignored.
    override fun accept(t: Throwable) {
    }
}
