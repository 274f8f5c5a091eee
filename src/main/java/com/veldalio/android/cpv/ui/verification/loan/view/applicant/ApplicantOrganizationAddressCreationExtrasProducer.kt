/*
 * Supplies creation extras for a view model lookup, taking them from the caller's producer when
 * one is given and otherwise from the activity's defaults.
 */
package com.veldalio.android.cpv.ui.verification.loan.view.applicant

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ApplicantOrganizationAddressCreationExtrasProducer(
    val extrasProducer: (() -> CreationExtras)?,
    val activity: ComponentActivity
) :
    Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
