/*
 * Declares one method through which a CoApplicantChamberAddressActivity instance has its
 * dependencies injected into it.
 */
package com.veldalio.android.cpv.ui.verification.loan.view.coapplicant;

public interface CoApplicantChamberAddressActivity_GeneratedInjector {
  void injectCoApplicantChamberAddressActivity(CoApplicantChamberAddressActivity coApplicantChamberAddressActivity);
}
