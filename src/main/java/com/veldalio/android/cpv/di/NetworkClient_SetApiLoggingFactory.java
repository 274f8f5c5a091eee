/*
 * Supplies the HttpLoggingInterceptor from NetworkClient.INSTANCE.setApiLogging, the type
 * NetworkClient_GetOkHttpClientFactory takes as its second argument. It takes no inputs, so create
 * returns one shared factory.
 */
package com.veldalio.android.cpv.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkClient_SetApiLoggingFactory implements Factory<HttpLoggingInterceptor> {
  @Override
  public HttpLoggingInterceptor get() {
    return setApiLogging();
  }

  public static NetworkClient_SetApiLoggingFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call asks the module again, and a null result becomes a NullPointerException.
   */
  public static HttpLoggingInterceptor setApiLogging() {
    return Preconditions.checkNotNullFromProvides(NetworkClient.INSTANCE.setApiLogging());
  }

  private static final class InstanceHolder {
    private static final NetworkClient_SetApiLoggingFactory INSTANCE = new NetworkClient_SetApiLoggingFactory();
  }
}
