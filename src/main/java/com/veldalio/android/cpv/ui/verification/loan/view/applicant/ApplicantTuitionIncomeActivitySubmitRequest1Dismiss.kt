/*
 * Dialog callback that dismisses whichever dialog invokes it and does nothing else.
 */
package com.veldalio.android.cpv.ui.verification.loan.view.applicant

import android.content.DialogInterface

internal object ApplicantTuitionIncomeActivitySubmitRequest1Dismiss : Function1<DialogInterface, Unit> {
    override fun invoke(it: DialogInterface) {
        it.dismiss()
    }
}
