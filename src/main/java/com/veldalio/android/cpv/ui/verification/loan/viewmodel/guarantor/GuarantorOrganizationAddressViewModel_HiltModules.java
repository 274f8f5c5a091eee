/*
 * Registers GuarantorOrganizationAddressViewModel with Hilt under its class key. BindsModule adds
 * the injected instance to the ViewModel map, and KeyModule adds true under the same key.
 */
package com.veldalio.android.cpv.ui.verification.loan.viewmodel.guarantor;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class GuarantorOrganizationAddressViewModel_HiltModules {
  private GuarantorOrganizationAddressViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GuarantorOrganizationAddressViewModel.class)
    public abstract ViewModel binds(GuarantorOrganizationAddressViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GuarantorOrganizationAddressViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
