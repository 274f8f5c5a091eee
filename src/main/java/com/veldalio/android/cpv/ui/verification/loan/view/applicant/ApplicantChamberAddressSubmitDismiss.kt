/*
 * Callback that dismisses whichever dialog it receives and does nothing else.
 */
package com.veldalio.android.cpv.ui.verification.loan.view.applicant

import android.content.DialogInterface

internal object ApplicantChamberAddressSubmitDismiss : Function1<DialogInterface, Unit> {
    override fun invoke(d: DialogInterface) {
        d.dismiss()
    }
}
