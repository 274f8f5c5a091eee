/*
 * Holds two Dagger modules for ApplicantBankStatementViewModel inside a class that cannot be
 * instantiated. BindsModule adds the view model to a map of ViewModel keyed by its class, and
 * KeyModule adds the value true to a Boolean map under that same class key.
 */
package com.veldalio.android.cpv.ui.verification.loan.viewmodel.applicant;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ApplicantBankStatementViewModel_HiltModules {
  private ApplicantBankStatementViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds rather than provides, so the map entry reuses whatever binding already builds the view
     * model.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ApplicantBankStatementViewModel.class)
    public abstract ViewModel binds(ApplicantBankStatementViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ApplicantBankStatementViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
