/*
 * Declares one method through which an ApplicantChamberAddressActivity instance has its
 * dependencies injected.
 */
package com.veldalio.android.cpv.ui.verification.loan.view.applicant;

public interface ApplicantChamberAddressActivity_GeneratedInjector {
  void injectApplicantChamberAddressActivity(ApplicantChamberAddressActivity applicantChamberAddressActivity);
}
