/*
 * Gives Dagger the KeyModule flag for DocumentUploadActivityViewModel. The instance method get and
 * the static provide both return KeyModule.provide, and create returns one shared factory.
 */
package com.veldalio.android.cpv.ui.document.viewmodel;

import dagger.internal.Factory;

public final class DocumentUploadActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DocumentUploadActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DocumentUploadActivityViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder builds the single factory only when create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final DocumentUploadActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DocumentUploadActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
