/*
 * Declares one method through which a CoApplicantOrganizationAddressActivity instance has its
 * dependencies injected into it by a component.
 */
package com.veldalio.android.cpv.ui.verification.loan.view.coapplicant;

public interface CoApplicantOrganizationAddressActivity_GeneratedInjector {
  void injectCoApplicantOrganizationAddressActivity(CoApplicantOrganizationAddressActivity coApplicantOrganizationAddressActivity);
}
