/*
 * Declares one method through which an ApplicantTuitionIncomeActivity instance has its
 * dependencies injected.
 */
package com.veldalio.android.cpv.ui.verification.loan.view.applicant;

public interface ApplicantTuitionIncomeActivity_GeneratedInjector {
  void injectApplicantTuitionIncomeActivity(ApplicantTuitionIncomeActivity applicantTuitionIncomeActivity);
}
