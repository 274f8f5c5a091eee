/*
 * Turns KeyModule's static true into a Dagger Factory<Boolean>, reusing a single factory object
 * from create() and delegating every get() to provide().
 */
package com.veldalio.android.cpv.ui.verification.loan.viewmodel.coapplicant;

import dagger.internal.Factory;

public final class CoApplicantResidenceAddressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CoApplicantResidenceAddressViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CoApplicantResidenceAddressViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder class creates INSTANCE only when create() first reaches it, and class
   * initialization makes that happen once even with concurrent callers.
   */
  private static final class InstanceHolder {
    private static final CoApplicantResidenceAddressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CoApplicantResidenceAddressViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
