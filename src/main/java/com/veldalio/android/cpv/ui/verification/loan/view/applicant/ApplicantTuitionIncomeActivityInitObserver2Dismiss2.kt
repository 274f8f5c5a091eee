/*
 * Dialog callback that dismisses whichever dialog invokes it and does nothing else.
 */
package com.veldalio.android.cpv.ui.verification.loan.view.applicant

import android.content.DialogInterface

internal object ApplicantTuitionIncomeActivityInitObserver2Dismiss2 : Function1<DialogInterface, Unit> {
    override fun invoke(it: DialogInterface) {
        it.dismiss()
    }
}
