/*
 * Declares one method through which a CoApplicantResidenceAddressActivity instance has its
 * dependencies injected into it.
 */
package com.veldalio.android.cpv.ui.verification.loan.view.coapplicant;

public interface CoApplicantResidenceAddressActivity_GeneratedInjector {
  void injectCoApplicantResidenceAddressActivity(CoApplicantResidenceAddressActivity coApplicantResidenceAddressActivity);
}
