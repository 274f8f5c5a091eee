/*
 * Declares one method through which a CoApplicantRentalIncomeActivity instance has its
 * dependencies injected into it.
 */
package com.veldalio.android.cpv.ui.verification.loan.view.coapplicant;

public interface CoApplicantRentalIncomeActivity_GeneratedInjector {
  void injectCoApplicantRentalIncomeActivity(CoApplicantRentalIncomeActivity coApplicantRentalIncomeActivity);
}
