package com.veldalio.android.cpv.ui.verification.loan.view.guarantor

import io.reactivex.rxjava3.functions.Consumer

// Errors from the location lookup are ignored.
object LatAndLongErrorConsumer : Consumer<Throwable> {
    /**
     * Passing any error consumer stops RxJava raising OnErrorNotImplementedException for failures.
     */
    override fun accept(it: Throwable) = Unit
}
