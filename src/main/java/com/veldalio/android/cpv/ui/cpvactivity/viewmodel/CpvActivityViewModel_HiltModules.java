/*
 * Holds two Dagger modules keyed by CpvActivityViewModel.class. BindsModule places the view model
 * into a ViewModel map under that class key. KeyModule places the constant true under the same
 * key, so the class is also listed in a boolean-valued map.
 */
package com.veldalio.android.cpv.ui.cpvactivity.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CpvActivityViewModel_HiltModules {
  private CpvActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CpvActivityViewModel.class)
    public abstract ViewModel binds(CpvActivityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; only the key carries information.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CpvActivityViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
