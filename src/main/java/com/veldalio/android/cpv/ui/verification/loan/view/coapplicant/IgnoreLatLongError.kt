package com.veldalio.android.cpv.ui.verification.loan.view.coapplicant

/**
 * Stateless singleton; every subscription can share it.
 */
internal object IgnoreLatLongError : io.reactivex.rxjava3.functions.Consumer<Throwable> {
    // Location lookup errors are ignored.
    override fun accept(it: Throwable) {
    }
}
