/*
 * Registers ForwardViewModel with Hilt's view-model maps. BindsModule enters the view model as a
 * ViewModel keyed by its class, and KeyModule enters true under that same class key.
 */
package com.veldalio.android.cpv.ui.forward.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ForwardViewModel_HiltModules {
  private ForwardViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ForwardViewModel.class)
    public abstract ViewModel binds(ForwardViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns a constant true, and the class key it shares with the binding above links the two
     * entries.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ForwardViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
