/*
 * Callback that dismisses whichever dialog it is handed and does nothing else.
 */
package com.veldalio.android.cpv.ui.verification.loan.view.applicant

import android.content.DialogInterface

internal object ApplicantOrganizationAddressInitDismissFourth : Function1<DialogInterface, Unit> {
    override fun invoke(d: DialogInterface) {
        d.dismiss()
    }
}
