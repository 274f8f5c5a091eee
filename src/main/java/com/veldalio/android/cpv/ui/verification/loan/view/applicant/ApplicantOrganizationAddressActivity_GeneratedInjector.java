/*
 * Declares one method through which an ApplicantOrganizationAddressActivity instance has its
 * dependencies injected into it.
 */
package com.veldalio.android.cpv.ui.verification.loan.view.applicant;

public interface ApplicantOrganizationAddressActivity_GeneratedInjector {
  void injectApplicantOrganizationAddressActivity(ApplicantOrganizationAddressActivity applicantOrganizationAddressActivity);
}
