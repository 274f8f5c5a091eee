/*
 * Builds the OkHttpClient by passing three interceptors to NetworkClient.INSTANCE.getOkHttpClient.
 * They are an Interceptor (the type NetworkClient_GetInterceptorFactory supplies), an
 * HttpLoggingInterceptor and a ChuckerInterceptor. get fetches from all three providers on every
 * call and keeps no client between calls. The client it returns is the type
 * NetworkClient_RetrofitClientFactory takes as input.
 */
package com.veldalio.android.cpv.di;

import com.chuckerteam.chucker.api.ChuckerInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkClient_GetOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Interceptor> interceptorProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<ChuckerInterceptor> chuckerInterceptorProvider;

  public NetworkClient_GetOkHttpClientFactory(Provider<Interceptor> interceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider) {
    this.interceptorProvider = interceptorProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.chuckerInterceptorProvider = chuckerInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so the providers are asked in the order interceptor,
    // logging, Chucker. If an earlier provider throws, the later ones are never called.
    return getOkHttpClient(interceptorProvider.get(), httpLoggingInterceptorProvider.get(), chuckerInterceptorProvider.get());
  }

  public static NetworkClient_GetOkHttpClientFactory create(
      Provider<Interceptor> interceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider) {
    return new NetworkClient_GetOkHttpClientFactory(interceptorProvider, httpLoggingInterceptorProvider, chuckerInterceptorProvider);
  }

  public static OkHttpClient getOkHttpClient(Interceptor interceptor,
      HttpLoggingInterceptor httpLoggingInterceptor, ChuckerInterceptor chuckerInterceptor) {
    // A null client from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkClient.INSTANCE.getOkHttpClient(interceptor, httpLoggingInterceptor, chuckerInterceptor));
  }
}
