package com.veldalio.android.cpv.ui.verification.loan.view.applicant

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Uses the given extras producer when present and non-null, otherwise the activity's default extras.
 */
class ApplicantTuitionIncomeActivityCreationExtrasProducer(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val activity: ComponentActivity,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extras =
            extrasProducer?.invoke()
        // Falls back both when no producer is given and when it returns null.
        return extras ?: activity.defaultViewModelCreationExtras
    }
}
