/*
 * Returns the activity's default view model factory on each call, for use where a factory producer
 * is needed.
 */
package com.veldalio.android.cpv.ui.verification.loan.view.applicant

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ApplicantChamberAddressProviderFactoryProducer(val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
