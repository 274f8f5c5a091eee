/*
 * Exposes KeyModule.provide() as a Dagger Factory of Boolean through one shared instance. get()
 * and the static provide() both return the constant that KeyModule gives, which is true.
 */
package com.veldalio.android.cpv.ui.deposit.etb.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DepositInfoUpdateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DepositInfoUpdateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single shared instance, which is created the first time InstanceHolder is
    // loaded.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DepositInfoUpdateViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Loading of the holder class is deferred until create() first runs, which makes creation lazy
     * and thread-safe.
     */
    private static final DepositInfoUpdateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DepositInfoUpdateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
