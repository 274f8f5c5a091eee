/*
 * Declares one method through which an ApplicantBankStatementActivity instance has its
 * dependencies injected.
 */
package com.veldalio.android.cpv.ui.verification.loan.view.applicant;

public interface ApplicantBankStatementActivity_GeneratedInjector {
  void injectApplicantBankStatementActivity(ApplicantBankStatementActivity applicantBankStatementActivity);
}
