/*
 * Builds CoApplicantChamberAddressViewModel for Dagger from a
 * CoApplicantChamberRepositoryImplementation taken from an injected Provider. create wraps a
 * Provider in a factory, get resolves the repository, and newInstance runs the constructor, so
 * Dagger and direct callers build the ViewModel the same way.
 */
package com.veldalio.android.cpv.ui.verification.loan.viewmodel.coapplicant;

import com.veldalio.android.cpv.data.repository.verification.loan.coapplicant.CoApplicantChamberRepositoryImplementation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoApplicantChamberAddressViewModel_Factory implements Factory<CoApplicantChamberAddressViewModel> {
  private final Provider<CoApplicantChamberRepositoryImplementation> repositoryImplementationProvider;

  public CoApplicantChamberAddressViewModel_Factory(
      Provider<CoApplicantChamberRepositoryImplementation> repositoryImplementationProvider) {
    this.repositoryImplementationProvider = repositoryImplementationProvider;
  }

  @Override
  public CoApplicantChamberAddressViewModel get() {
    // The provider is asked again on every call, so each get() returns a new ViewModel; whether
    // the repository instance is shared depends on the provider's scoping.
    return newInstance(repositoryImplementationProvider.get());
  }

  public static CoApplicantChamberAddressViewModel_Factory create(
      Provider<CoApplicantChamberRepositoryImplementation> repositoryImplementationProvider) {
    return new CoApplicantChamberAddressViewModel_Factory(repositoryImplementationProvider);
  }

  public static CoApplicantChamberAddressViewModel newInstance(
      CoApplicantChamberRepositoryImplementation repositoryImplementation) {
    return new CoApplicantChamberAddressViewModel(repositoryImplementation);
  }
}
