/*
 * Exposes the Boolean contributed by KeyModule.provide(), which is always true, as a Dagger
 * Factory; create() hands every caller the same shared instance.
 */
package com.veldalio.android.cpv.ui.verification.loan.viewmodel.applicant;

import dagger.internal.Factory;

public final class ApplicantChamberAddressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ApplicantChamberAddressViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized only on first access, so the single instance is created
    // lazily and exactly once.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ApplicantChamberAddressViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ApplicantChamberAddressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ApplicantChamberAddressViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
