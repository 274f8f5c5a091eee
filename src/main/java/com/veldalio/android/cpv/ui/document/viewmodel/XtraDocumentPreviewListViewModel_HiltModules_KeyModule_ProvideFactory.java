/*
 * Gives Dagger the KeyModule flag for XtraDocumentPreviewListViewModel. get and the static provide
 * both forward to KeyModule.provide, and create returns a single shared factory.
 */
package com.veldalio.android.cpv.ui.document.viewmodel;

import dagger.internal.Factory;

public final class XtraDocumentPreviewListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static XtraDocumentPreviewListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return XtraDocumentPreviewListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The factory is built only when create first loads this holder, and later calls reuse it.
   */
  private static final class InstanceHolder {
    private static final XtraDocumentPreviewListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new XtraDocumentPreviewListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
