/*
 * Supplies GuarantorOrganizationAddressRepositoryImplementation objects through Dagger's Factory
 * interface. It holds a Provider of APIInterface, and each get() takes an APIInterface from that
 * provider and passes it to newInstance, which calls the repository constructor.
 */
package com.veldalio.android.cpv.data.repository.verification.loan.guarantor;

import com.veldalio.android.cpv.data.api.APIInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuarantorOrganizationAddressRepositoryImplementation_Factory implements Factory<GuarantorOrganizationAddressRepositoryImplementation> {
  private final Provider<APIInterface> apiInterfaceProvider;

  public GuarantorOrganizationAddressRepositoryImplementation_Factory(
      Provider<APIInterface> apiInterfaceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public GuarantorOrganizationAddressRepositoryImplementation get() {
    // Every call builds a new repository. Whether they share one APIInterface depends on what the
    // held Provider returns.
    return newInstance(apiInterfaceProvider.get());
  }

  public static GuarantorOrganizationAddressRepositoryImplementation_Factory create(
      Provider<APIInterface> apiInterfaceProvider) {
    return new GuarantorOrganizationAddressRepositoryImplementation_Factory(apiInterfaceProvider);
  }

  public static GuarantorOrganizationAddressRepositoryImplementation newInstance(
      APIInterface apiInterface) {
    return new GuarantorOrganizationAddressRepositoryImplementation(apiInterface);
  }
}
