/*
 * Supplies the activity's ViewModelStore. It is read from the activity each time this is invoked,
 * not when it is constructed.
 */
package com.veldalio.android.cpv.ui.verification.loan.view.applicant

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ApplicantTuitionIncomeActivityViewModelStoreProducer(
    private val activity: ComponentActivity,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
