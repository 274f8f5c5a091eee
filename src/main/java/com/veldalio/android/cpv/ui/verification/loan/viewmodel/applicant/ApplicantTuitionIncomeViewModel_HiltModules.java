/*
 * Registers ApplicantTuitionIncomeViewModel with Dagger under one class key in two maps:
 * BindsModule maps the key to the ViewModel binding, and KeyModule maps the same key to true.
 */
package com.veldalio.android.cpv.ui.verification.loan.viewmodel.applicant;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ApplicantTuitionIncomeViewModel_HiltModules {
  private ApplicantTuitionIncomeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ApplicantTuitionIncomeViewModel.class)
    public abstract ViewModel binds(ApplicantTuitionIncomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The constant true only marks the entry; its key must match BindsModule's key for the two
     * maps to line up.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ApplicantTuitionIncomeViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
