/*
 * Creates CoApplicantOrganizationAddressViewModel objects for Dagger, and its only dependency is a
 * CoApplicantOrganizationAddressRepositoryImplementation. The factory keeps the Provider rather
 * than a repository, resolves it inside get(), and passes the result to newInstance, which is the
 * one place the constructor is called.
 */
package com.veldalio.android.cpv.ui.verification.loan.viewmodel.coapplicant;

import com.veldalio.android.cpv.data.repository.verification.loan.coapplicant.CoApplicantOrganizationAddressRepositoryImplementation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoApplicantOrganizationAddressViewModel_Factory implements Factory<CoApplicantOrganizationAddressViewModel> {
  /**
   * The Provider is stored instead of a resolved repository, so resolution is deferred until get()
   * runs.
   */
  private final Provider<CoApplicantOrganizationAddressRepositoryImplementation> repositoryImplementationProvider;

  public CoApplicantOrganizationAddressViewModel_Factory(
      Provider<CoApplicantOrganizationAddressRepositoryImplementation> repositoryImplementationProvider) {
    this.repositoryImplementationProvider = repositoryImplementationProvider;
  }

  @Override
  public CoApplicantOrganizationAddressViewModel get() {
    // Each call builds a fresh ViewModel and asks the provider again, so two calls may or may not
    // share a repository depending on its scope.
    return newInstance(repositoryImplementationProvider.get());
  }

  public static CoApplicantOrganizationAddressViewModel_Factory create(
      Provider<CoApplicantOrganizationAddressRepositoryImplementation> repositoryImplementationProvider) {
    // No caching happens here; every create call returns a separate factory around the given
    // provider.
    return new CoApplicantOrganizationAddressViewModel_Factory(repositoryImplementationProvider);
  }

  public static CoApplicantOrganizationAddressViewModel newInstance(
      CoApplicantOrganizationAddressRepositoryImplementation repositoryImplementation) {
    return new CoApplicantOrganizationAddressViewModel(repositoryImplementation);
  }
}
