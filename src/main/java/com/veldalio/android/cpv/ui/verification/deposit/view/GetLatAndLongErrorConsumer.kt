package com.veldalio.android.cpv.ui.verification.deposit.view

import io.reactivex.rxjava3.functions.Consumer

// Location lookup errors are ignored.
internal object GetLatAndLongErrorConsumer : Consumer<Throwable> {
    /**
     * Supplying this consumer keeps RxJava from reporting the error as unhandled.
     */
    override fun accept(it: Throwable) {}
}
