/*
 * RxJava error consumer whose accept ignores every Throwable it receives.
 */
package com.veldalio.android.cpv.ui.deposit.ntb.view

import io.reactivex.rxjava3.functions.Consumer

internal object NtbLatLongErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) {}
}
