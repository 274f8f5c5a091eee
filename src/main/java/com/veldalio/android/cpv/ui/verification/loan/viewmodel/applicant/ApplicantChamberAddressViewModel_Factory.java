/*
 * Builds ApplicantChamberAddressViewModel instances as a Dagger Factory. The factory keeps a
 * provider of the chamber repository, and each get() asks that provider for a repository and
 * passes it to newInstance, so every call constructs a new view model. create() wraps a provider
 * in a new factory, while newInstance() builds directly from a repository already in hand.
 */
package com.veldalio.android.cpv.ui.verification.loan.viewmodel.applicant;

import com.veldalio.android.cpv.data.repository.verification.loan.applicant.ApplicantChamberRepositoryImplementation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicantChamberAddressViewModel_Factory implements Factory<ApplicantChamberAddressViewModel> {
  private final Provider<ApplicantChamberRepositoryImplementation> repositoryImplementationProvider;

  public ApplicantChamberAddressViewModel_Factory(
      Provider<ApplicantChamberRepositoryImplementation> repositoryImplementationProvider) {
    this.repositoryImplementationProvider = repositoryImplementationProvider;
  }

  @Override
  public ApplicantChamberAddressViewModel get() {
    // The provider is consulted on every call, so each view model receives whatever repository the
    // provider returns at that moment.
    return newInstance(repositoryImplementationProvider.get());
  }

  public static ApplicantChamberAddressViewModel_Factory create(
      Provider<ApplicantChamberRepositoryImplementation> repositoryImplementationProvider) {
    return new ApplicantChamberAddressViewModel_Factory(repositoryImplementationProvider);
  }

  public static ApplicantChamberAddressViewModel newInstance(
      ApplicantChamberRepositoryImplementation repositoryImplementation) {
    return new ApplicantChamberAddressViewModel(repositoryImplementation);
  }
}
