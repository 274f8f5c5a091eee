/*
 * Supplies the HttpUrl from NetworkClient.INSTANCE.provideBaseUrl. It has no dependencies, so
 * create hands out one shared factory.
 */
package com.veldalio.android.cpv.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.HttpUrl;

public final class NetworkClient_ProvideBaseUrlFactory implements Factory<HttpUrl> {
  @Override
  public HttpUrl get() {
    return provideBaseUrl();
  }

  public static NetworkClient_ProvideBaseUrlFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HttpUrl provideBaseUrl() {
    return Preconditions.checkNotNullFromProvides(NetworkClient.INSTANCE.provideBaseUrl());
  }

  /**
   * The holder delays building the shared factory until create first touches it. JVM class
   * initialization makes that happen only once.
   */
  private static final class InstanceHolder {
    private static final NetworkClient_ProvideBaseUrlFactory INSTANCE = new NetworkClient_ProvideBaseUrlFactory();
  }
}
