/*
 * Builds ApplicantTuitionIncomeViewModel instances as a Dagger Factory. The factory keeps a
 * provider of the tuition income repository, and each get() asks that provider for a repository
 * and passes it to newInstance, so every call constructs a new view model. create() wraps a
 * provider in a new factory, while newInstance() builds directly from a repository already in
 * hand.
 */
package com.veldalio.android.cpv.ui.verification.loan.viewmodel.applicant;

import com.veldalio.android.cpv.data.repository.verification.loan.applicant.ApplicantTuitionIncomeRepositoryImplementation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicantTuitionIncomeViewModel_Factory implements Factory<ApplicantTuitionIncomeViewModel> {
  private final Provider<ApplicantTuitionIncomeRepositoryImplementation> repositoryImplementationProvider;

  public ApplicantTuitionIncomeViewModel_Factory(
      Provider<ApplicantTuitionIncomeRepositoryImplementation> repositoryImplementationProvider) {
    this.repositoryImplementationProvider = repositoryImplementationProvider;
  }

  @Override
  public ApplicantTuitionIncomeViewModel get() {
    // The provider is consulted on every call, so each view model receives whatever repository the
    // provider returns at that moment.
    return newInstance(repositoryImplementationProvider.get());
  }

  public static ApplicantTuitionIncomeViewModel_Factory create(
      Provider<ApplicantTuitionIncomeRepositoryImplementation> repositoryImplementationProvider) {
    return new ApplicantTuitionIncomeViewModel_Factory(repositoryImplementationProvider);
  }

  public static ApplicantTuitionIncomeViewModel newInstance(
      ApplicantTuitionIncomeRepositoryImplementation repositoryImplementation) {
    return new ApplicantTuitionIncomeViewModel(repositoryImplementation);
  }
}
