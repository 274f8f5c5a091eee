/*
 * Supplies CoApplicantRentalIncomeViewModel to Dagger. A Provider of
 * CoApplicantRentalIncomeRepositoryImplementation is stored at construction, read each time get()
 * runs, and the repository it yields goes to newInstance, which calls the ViewModel constructor.
 */
package com.veldalio.android.cpv.ui.verification.loan.viewmodel.coapplicant;

import com.veldalio.android.cpv.data.repository.verification.loan.coapplicant.CoApplicantRentalIncomeRepositoryImplementation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoApplicantRentalIncomeViewModel_Factory implements Factory<CoApplicantRentalIncomeViewModel> {
  private final Provider<CoApplicantRentalIncomeRepositoryImplementation> repositoryImplementationProvider;

  public CoApplicantRentalIncomeViewModel_Factory(
      Provider<CoApplicantRentalIncomeRepositoryImplementation> repositoryImplementationProvider) {
    this.repositoryImplementationProvider = repositoryImplementationProvider;
  }

  @Override
  public CoApplicantRentalIncomeViewModel get() {
    // Because the provider is resolved per call, every get() produces a distinct ViewModel, and
    // sharing of the repository follows the provider's scope.
    return newInstance(repositoryImplementationProvider.get());
  }

  public static CoApplicantRentalIncomeViewModel_Factory create(
      Provider<CoApplicantRentalIncomeRepositoryImplementation> repositoryImplementationProvider) {
    return new CoApplicantRentalIncomeViewModel_Factory(repositoryImplementationProvider);
  }

  /**
   * Static entry point that skips the provider, so a caller holding a repository can build the
   * ViewModel directly.
   */
  public static CoApplicantRentalIncomeViewModel newInstance(
      CoApplicantRentalIncomeRepositoryImplementation repositoryImplementation) {
    return new CoApplicantRentalIncomeViewModel(repositoryImplementation);
  }
}
