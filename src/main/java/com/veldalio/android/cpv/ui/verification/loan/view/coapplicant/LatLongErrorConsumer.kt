/*
 * Swallows every Throwable passed to it, so the error is neither logged nor rethrown.
 */
package com.veldalio.android.cpv.ui.verification.loan.view.coapplicant

import io.reactivex.rxjava3.functions.Consumer

//getLatAndLong
internal object LatLongErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) = Unit

}
