/*
 * Adapts the static KeyModule flag into a Dagger Factory<Boolean>, where create() hands back one
 * shared instance and get() delegates to provide().
 */
package com.veldalio.android.cpv.ui.verification.loan.viewmodel.coapplicant;

import dagger.internal.Factory;

public final class CoApplicantRentalIncomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CoApplicantRentalIncomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CoApplicantRentalIncomeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Loading this holder on first create() builds INSTANCE once, and JVM class initialization keeps
   * that safe across threads.
   */
  private static final class InstanceHolder {
    private static final CoApplicantRentalIncomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CoApplicantRentalIncomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
