/*
 * Supplies the PreferenceDataStoreRepository by calling provideDataStoreRepository on a held
 * AppModule, with a Context taken from its provider. The NetworkClient factories call a shared
 * INSTANCE, but this one needs the module object passed to create or to the constructor.
 */
package com.veldalio.android.cpv.di;

import android.content.Context;

import com.veldalio.android.cpv.data.repository.PreferenceDataStoreRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDataStoreRepositoryFactory implements Factory<PreferenceDataStoreRepository> {
  private final AppModule module;

  private final Provider<Context> appProvider;

  public AppModule_ProvideDataStoreRepositoryFactory(AppModule module,
      Provider<Context> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public PreferenceDataStoreRepository get() {
    return provideDataStoreRepository(module, appProvider.get());
  }

  public static AppModule_ProvideDataStoreRepositoryFactory create(AppModule module,
      Provider<Context> appProvider) {
    return new AppModule_ProvideDataStoreRepositoryFactory(module, appProvider);
  }

  public static PreferenceDataStoreRepository provideDataStoreRepository(AppModule instance,
      Context app) {
    // A null repository from the module becomes a NullPointerException here instead of reaching
    // dependents.
    return Preconditions.checkNotNullFromProvides(instance.provideDataStoreRepository(app));
  }
}
