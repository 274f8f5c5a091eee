/*
 * Builds ApplicantBankStatementViewModel instances as a Dagger Factory. The factory keeps a
 * provider of the repository, and each get() asks that provider for a repository and hands it to
 * newInstance, so every call constructs a new view model. create() wraps a provider in a new
 * factory, while newInstance() builds a view model directly from a repository the caller already
 * has.
 */
package com.veldalio.android.cpv.ui.verification.loan.viewmodel.applicant;

import com.veldalio.android.cpv.data.repository.verification.loan.applicant.ApplicantBankStatementRepositoryImplementation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicantBankStatementViewModel_Factory implements Factory<ApplicantBankStatementViewModel> {
  private final Provider<ApplicantBankStatementRepositoryImplementation> repositoryImplementationProvider;

  public ApplicantBankStatementViewModel_Factory(
      Provider<ApplicantBankStatementRepositoryImplementation> repositoryImplementationProvider) {
    this.repositoryImplementationProvider = repositoryImplementationProvider;
  }

  @Override
  public ApplicantBankStatementViewModel get() {
    // The provider is consulted on every call, so each view model receives whatever repository the
    // provider returns at that moment.
    return newInstance(repositoryImplementationProvider.get());
  }

  public static ApplicantBankStatementViewModel_Factory create(
      Provider<ApplicantBankStatementRepositoryImplementation> repositoryImplementationProvider) {
    return new ApplicantBankStatementViewModel_Factory(repositoryImplementationProvider);
  }

  public static ApplicantBankStatementViewModel newInstance(
      ApplicantBankStatementRepositoryImplementation repositoryImplementation) {
    return new ApplicantBankStatementViewModel(repositoryImplementation);
  }
}
