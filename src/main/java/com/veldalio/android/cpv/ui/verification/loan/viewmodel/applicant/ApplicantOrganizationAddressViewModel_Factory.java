/*
 * Builds ApplicantOrganizationAddressViewModel instances as a Dagger Factory. The factory keeps a
 * provider of the organization address repository, and each get() asks that provider for a
 * repository and passes it to newInstance, so every call constructs a new view model. create()
 * wraps a provider in a new factory, while newInstance() builds directly from a repository the
 * caller already holds.
 */
package com.veldalio.android.cpv.ui.verification.loan.viewmodel.applicant;

import com.veldalio.android.cpv.data.repository.verification.loan.applicant.ApplicantOrganizationAddressRepositoryImplementation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicantOrganizationAddressViewModel_Factory implements Factory<ApplicantOrganizationAddressViewModel> {
  private final Provider<ApplicantOrganizationAddressRepositoryImplementation> repositoryImplementationProvider;

  public ApplicantOrganizationAddressViewModel_Factory(
      Provider<ApplicantOrganizationAddressRepositoryImplementation> repositoryImplementationProvider) {
    this.repositoryImplementationProvider = repositoryImplementationProvider;
  }

  @Override
  public ApplicantOrganizationAddressViewModel get() {
    // The provider is consulted on every call, so each view model receives whatever repository the
    // provider returns at that moment.
    return newInstance(repositoryImplementationProvider.get());
  }

  public static ApplicantOrganizationAddressViewModel_Factory create(
      Provider<ApplicantOrganizationAddressRepositoryImplementation> repositoryImplementationProvider) {
    return new ApplicantOrganizationAddressViewModel_Factory(repositoryImplementationProvider);
  }

  public static ApplicantOrganizationAddressViewModel newInstance(
      ApplicantOrganizationAddressRepositoryImplementation repositoryImplementation) {
    return new ApplicantOrganizationAddressViewModel(repositoryImplementation);
  }
}
