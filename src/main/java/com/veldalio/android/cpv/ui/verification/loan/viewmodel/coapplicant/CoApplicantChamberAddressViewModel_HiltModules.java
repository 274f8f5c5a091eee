/*
 * Adds CoApplicantChamberAddressViewModel to two Dagger maps keyed by its class: BindsModule
 * contributes the ViewModel upcast to ViewModel, and KeyModule contributes a true flag for the
 * same key.
 */
package com.veldalio.android.cpv.ui.verification.loan.viewmodel.coapplicant;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CoApplicantChamberAddressViewModel_HiltModules {
  private CoApplicantChamberAddressViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * LazyClassKey keys the entry by class name, so the ViewModel class does not have to be loaded
     * until its entry is looked up.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CoApplicantChamberAddressViewModel.class)
    public abstract ViewModel binds(CoApplicantChamberAddressViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CoApplicantChamberAddressViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
