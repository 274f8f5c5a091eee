/*
 * Declares one method through which an ApplicantResidenceAddressActivity instance has its
 * dependencies injected into it.
 */
package com.veldalio.android.cpv.ui.verification.loan.view.applicant;

public interface ApplicantResidenceAddressActivity_GeneratedInjector {
  void injectApplicantResidenceAddressActivity(ApplicantResidenceAddressActivity applicantResidenceAddressActivity);
}
