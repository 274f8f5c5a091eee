/*
 * Holds two Dagger modules keyed by AccountListViewModel.class. BindsModule places the view model
 * into a ViewModel map under that class key. KeyModule places the constant true under the same
 * key, so the class is also listed in a boolean-valued map.
 */
package com.veldalio.android.cpv.ui.deposit.etb.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AccountListViewModel_HiltModules {
  private AccountListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AccountListViewModel.class)
    public abstract ViewModel binds(AccountListViewModel vm);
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
    @LazyClassKey(AccountListViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
