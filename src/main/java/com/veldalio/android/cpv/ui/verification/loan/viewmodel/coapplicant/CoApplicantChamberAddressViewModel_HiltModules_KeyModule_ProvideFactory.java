/*
 * Wraps KeyModule's constant true as a Dagger Factory<Boolean>, hands out one shared factory from
 * create(), and returns the boxed flag from get().
 */
package com.veldalio.android.cpv.ui.verification.loan.viewmodel.coapplicant;

import dagger.internal.Factory;

public final class CoApplicantChamberAddressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CoApplicantChamberAddressViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CoApplicantChamberAddressViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder defers building INSTANCE until create() first runs, and JVM class
   * initialization guarantees one instance even with concurrent callers.
   */
  private static final class InstanceHolder {
    private static final CoApplicantChamberAddressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CoApplicantChamberAddressViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
