/*
 * Supplies the ChuckerInterceptor from NetworkClient.INSTANCE.provideChuckerLog, the type
 * NetworkClient_GetOkHttpClientFactory takes as its third argument. With no dependencies, create
 * returns one shared factory.
 */
package com.veldalio.android.cpv.di;

import com.chuckerteam.chucker.api.ChuckerInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkClient_ProvideChuckerLogFactory implements Factory<ChuckerInterceptor> {
  @Override
  public ChuckerInterceptor get() {
    return provideChuckerLog();
  }

  public static NetworkClient_ProvideChuckerLogFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChuckerInterceptor provideChuckerLog() {
    return Preconditions.checkNotNullFromProvides(NetworkClient.INSTANCE.provideChuckerLog());
  }

  /**
   * Built on the first use of create; class initialization runs once, so later calls get this same
   * object.
   */
  private static final class InstanceHolder {
    private static final NetworkClient_ProvideChuckerLogFactory INSTANCE = new NetworkClient_ProvideChuckerLogFactory();
  }
}
