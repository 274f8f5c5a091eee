/*
 * Builds the Retrofit client from an HttpUrl base address and an OkHttpClient, fetching each from
 * its provider on every get call. It delegates to NetworkClient.INSTANCE.retrofitClient. Its
 * Retrofit output is the input that ApiModule_ProvidesApiInterfaceFactory turns into an
 * APIInterface.
 */
package com.veldalio.android.cpv.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkClient_RetrofitClientFactory implements Factory<Retrofit> {
  private final Provider<HttpUrl> baseUrlProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkClient_RetrofitClientFactory(Provider<HttpUrl> baseUrlProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The base URL provider is called before the client provider.
    return retrofitClient(baseUrlProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkClient_RetrofitClientFactory create(Provider<HttpUrl> baseUrlProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkClient_RetrofitClientFactory(baseUrlProvider, okHttpClientProvider);
  }

  public static Retrofit retrofitClient(HttpUrl baseUrl, OkHttpClient okHttpClient) {
    // A null Retrofit from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(NetworkClient.INSTANCE.retrofitClient(baseUrl, okHttpClient));
  }
}
