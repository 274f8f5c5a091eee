/*
 * RxJava error consumer that drops any Throwable instead of letting it propagate.
 */
package com.veldalio.android.cpv.ui.verification.loan.view.applicant

internal object ApplicantOrganizationAddressLatLongErrorConsumer : io.reactivex.rxjava3.functions.Consumer<Throwable> {
    override fun accept(t: Throwable) {
        // Lookup errors are ignored.
    }
}
