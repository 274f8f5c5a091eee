/*
 * Returns the activity's view model store when invoked, so view models fetched through it share
 * the activity's scope.
 */
package com.veldalio.android.cpv.ui.verification.loan.view.applicant

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ApplicantChamberAddressViewModelStoreProducer(val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
