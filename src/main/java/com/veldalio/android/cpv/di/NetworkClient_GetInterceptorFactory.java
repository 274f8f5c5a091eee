/*
 * Supplies the OkHttp Interceptor that NetworkClient.INSTANCE.getInterceptor builds from a
 * PreferenceDataStoreRepository, the type that AppModule_ProvideDataStoreRepositoryFactory
 * produces. Each get call first fetches the repository from its provider, then calls the module
 * method again. The factory keeps no result between calls.
 */
package com.veldalio.android.cpv.di;

import com.veldalio.android.cpv.data.repository.PreferenceDataStoreRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class NetworkClient_GetInterceptorFactory implements Factory<Interceptor> {
  private final Provider<PreferenceDataStoreRepository> preferenceRepositoryProvider;

  public NetworkClient_GetInterceptorFactory(
      Provider<PreferenceDataStoreRepository> preferenceRepositoryProvider) {
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
  }

  @Override
  public Interceptor get() {
    return getInterceptor(preferenceRepositoryProvider.get());
  }

  public static NetworkClient_GetInterceptorFactory create(
      Provider<PreferenceDataStoreRepository> preferenceRepositoryProvider) {
    return new NetworkClient_GetInterceptorFactory(preferenceRepositoryProvider);
  }

  public static Interceptor getInterceptor(PreferenceDataStoreRepository preferenceRepository) {
    // A null interceptor from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(NetworkClient.INSTANCE.getInterceptor(preferenceRepository));
  }
}
