/*
 * Supplies the KeyModule flag to Dagger. get and the static provide both delegate to
 * KeyModule.provide, and create hands out one shared factory.
 */
package com.veldalio.android.cpv.ui.deposit.ntb.viewmodel;

import dagger.internal.Factory;

public final class NtbViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NtbViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NtbViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers building the single instance until create first touches it.
   */
  private static final class InstanceHolder {
    private static final NtbViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NtbViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
