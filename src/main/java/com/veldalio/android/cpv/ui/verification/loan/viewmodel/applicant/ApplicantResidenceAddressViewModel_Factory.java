/*
 * Builds ApplicantResidenceAddressViewModel instances as a Dagger Factory. The factory keeps a
 * provider of the residence address repository, and each get() asks that provider for a repository
 * and passes it to newInstance, so every call constructs a new view model. create() wraps a
 * provider in a new factory, while newInstance() builds directly from a repository the caller
 * already holds.
 */
package com.veldalio.android.cpv.ui.verification.loan.viewmodel.applicant;

import com.veldalio.android.cpv.data.repository.verification.loan.applicant.ApplicantResidenceAddressRepositoryImplementation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicantResidenceAddressViewModel_Factory implements Factory<ApplicantResidenceAddressViewModel> {
  private final Provider<ApplicantResidenceAddressRepositoryImplementation> repositoryImplementationProvider;

  public ApplicantResidenceAddressViewModel_Factory(
      Provider<ApplicantResidenceAddressRepositoryImplementation> repositoryImplementationProvider) {
    this.repositoryImplementationProvider = repositoryImplementationProvider;
  }

  @Override
  public ApplicantResidenceAddressViewModel get() {
    // The provider is consulted on every call, so each view model receives whatever repository the
    // provider returns at that moment.
    return newInstance(repositoryImplementationProvider.get());
  }

  public static ApplicantResidenceAddressViewModel_Factory create(
      Provider<ApplicantResidenceAddressRepositoryImplementation> repositoryImplementationProvider) {
    return new ApplicantResidenceAddressViewModel_Factory(repositoryImplementationProvider);
  }

  public static ApplicantResidenceAddressViewModel newInstance(
      ApplicantResidenceAddressRepositoryImplementation repositoryImplementation) {
    return new ApplicantResidenceAddressViewModel(repositoryImplementation);
  }
}
