/*
 * Supplies GuarantorPresentAddressRepositoryImplementation objects as a Dagger Factory. get()
 * takes an APIInterface from the stored Provider and hands it to newInstance, which constructs the
 * repository.
 */
package com.veldalio.android.cpv.data.repository.verification.loan.guarantor;

import com.veldalio.android.cpv.data.api.APIInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuarantorPresentAddressRepositoryImplementation_Factory implements Factory<GuarantorPresentAddressRepositoryImplementation> {
  private final Provider<APIInterface> apiInterfaceProvider;

  public GuarantorPresentAddressRepositoryImplementation_Factory(
      Provider<APIInterface> apiInterfaceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public GuarantorPresentAddressRepositoryImplementation get() {
    // A new repository is created on every call. The provider is queried each time rather than
    // cached here.
    return newInstance(apiInterfaceProvider.get());
  }

  public static GuarantorPresentAddressRepositoryImplementation_Factory create(
      Provider<APIInterface> apiInterfaceProvider) {
    return new GuarantorPresentAddressRepositoryImplementation_Factory(apiInterfaceProvider);
  }

  /**
   * Lets callers that already hold an APIInterface build the repository without going through a
   * Provider.
   */
  public static GuarantorPresentAddressRepositoryImplementation newInstance(APIInterface apiInterface) {
    return new GuarantorPresentAddressRepositoryImplementation(apiInterface);
  }
}
