package com.veldalio.android.cpv.ui.verification.loan.view.applicant

import io.reactivex.rxjava3.functions.Consumer

/**
 * Error consumer for the location request; errors are ignored.
 */
internal object ApplicantTuitionIncomeActivityGetLatAndLong2 : Consumer<Throwable> {
    /**
     * Returning normally keeps this throwable from being passed any further from here.
     */
    override fun accept(it: Throwable) {
    }
}
