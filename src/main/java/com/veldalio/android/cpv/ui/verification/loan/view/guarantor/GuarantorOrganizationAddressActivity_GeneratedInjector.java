/*
 * Declares one method through which a GuarantorOrganizationAddressActivity instance has its
 * dependencies injected into it.
 */
package com.veldalio.android.cpv.ui.verification.loan.view.guarantor;

public interface GuarantorOrganizationAddressActivity_GeneratedInjector {
  void injectGuarantorOrganizationAddressActivity(GuarantorOrganizationAddressActivity guarantorOrganizationAddressActivity);
}
