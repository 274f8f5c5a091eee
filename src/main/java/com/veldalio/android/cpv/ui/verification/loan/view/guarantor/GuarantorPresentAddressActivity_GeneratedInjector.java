/*
 * Declares one method through which a GuarantorPresentAddressActivity instance has its
 * dependencies injected.
 */
package com.veldalio.android.cpv.ui.verification.loan.view.guarantor;

public interface GuarantorPresentAddressActivity_GeneratedInjector {
  void injectGuarantorPresentAddressActivity(GuarantorPresentAddressActivity guarantorPresentAddressActivity);
}
