/*
 * Declares one method through which an ApplicantRentalIncomeActivity instance has its dependencies
 * injected.
 */
package com.veldalio.android.cpv.ui.verification.loan.view.applicant;

public interface ApplicantRentalIncomeActivity_GeneratedInjector {
  void injectApplicantRentalIncomeActivity(ApplicantRentalIncomeActivity applicantRentalIncomeActivity);
}
