/*
 * Produces CoApplicantResidenceAddressViewModel for Dagger from a
 * CoApplicantResidenceAddressRepositoryImplementation supplied through a Provider. Control runs
 * from create to the constructor that stores the provider, then through get, which resolves the
 * repository, into newInstance, where the ViewModel is built.
 */
package com.veldalio.android.cpv.ui.verification.loan.viewmodel.coapplicant;

import com.veldalio.android.cpv.data.repository.verification.loan.coapplicant.CoApplicantResidenceAddressRepositoryImplementation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoApplicantResidenceAddressViewModel_Factory implements Factory<CoApplicantResidenceAddressViewModel> {
  private final Provider<CoApplicantResidenceAddressRepositoryImplementation> repositoryImplementationProvider;

  public CoApplicantResidenceAddressViewModel_Factory(
      Provider<CoApplicantResidenceAddressRepositoryImplementation> repositoryImplementationProvider) {
    this.repositoryImplementationProvider = repositoryImplementationProvider;
  }

  @Override
  public CoApplicantResidenceAddressViewModel get() {
    // Provider lookup happens on each call, so repeated get() calls give separate ViewModels, each
    // with whatever repository the provider returns then.
    return newInstance(repositoryImplementationProvider.get());
  }

  public static CoApplicantResidenceAddressViewModel_Factory create(
      Provider<CoApplicantResidenceAddressRepositoryImplementation> repositoryImplementationProvider) {
    // A new factory is made per call; callers that want reuse must keep the returned object.
    return new CoApplicantResidenceAddressViewModel_Factory(repositoryImplementationProvider);
  }

  public static CoApplicantResidenceAddressViewModel newInstance(
      CoApplicantResidenceAddressRepositoryImplementation repositoryImplementation) {
    return new CoApplicantResidenceAddressViewModel(repositoryImplementation);
  }
}
