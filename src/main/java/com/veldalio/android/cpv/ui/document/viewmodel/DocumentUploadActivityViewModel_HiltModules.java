/*
 * Registers DocumentUploadActivityViewModel with Hilt's view-model maps. BindsModule maps the view
 * model class to the instance as a ViewModel, and KeyModule maps the same class key to true, so
 * the two entries line up by key.
 */
package com.veldalio.android.cpv.ui.document.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DocumentUploadActivityViewModel_HiltModules {
  private DocumentUploadActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DocumentUploadActivityViewModel.class)
    public abstract ViewModel binds(DocumentUploadActivityViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The flag is the constant true, and its class key matches the binding in BindsModule.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DocumentUploadActivityViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
