/*
 * Builds ApplicantRentalIncomeViewModel instances as a Dagger Factory. The factory keeps a
 * provider of the rental income repository, and each get() asks that provider for a repository and
 * passes it to newInstance, so every call constructs a new view model. create() wraps a provider
 * in a new factory, while newInstance() builds directly from a repository already in hand.
 */
package com.veldalio.android.cpv.ui.verification.loan.viewmodel.applicant;

import com.veldalio.android.cpv.data.repository.verification.loan.applicant.ApplicantRentalIncomeRepositoryImplementation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicantRentalIncomeViewModel_Factory implements Factory<ApplicantRentalIncomeViewModel> {
  private final Provider<ApplicantRentalIncomeRepositoryImplementation> repositoryImplementationProvider;

  public ApplicantRentalIncomeViewModel_Factory(
      Provider<ApplicantRentalIncomeRepositoryImplementation> repositoryImplementationProvider) {
    this.repositoryImplementationProvider = repositoryImplementationProvider;
  }

  @Override
  public ApplicantRentalIncomeViewModel get() {
    // The provider is consulted on every call, so each view model receives whatever repository the
    // provider returns at that moment.
    return newInstance(repositoryImplementationProvider.get());
  }

  public static ApplicantRentalIncomeViewModel_Factory create(
      Provider<ApplicantRentalIncomeRepositoryImplementation> repositoryImplementationProvider) {
    return new ApplicantRentalIncomeViewModel_Factory(repositoryImplementationProvider);
  }

  public static ApplicantRentalIncomeViewModel newInstance(
      ApplicantRentalIncomeRepositoryImplementation repositoryImplementation) {
    return new ApplicantRentalIncomeViewModel(repositoryImplementation);
  }
}
