/*
 * Supplies the APIInterface by taking a Retrofit from its provider on each get call and passing it
 * to ApiModule.INSTANCE.providesApiInterface. The static method can be called without a factory
 * instance. Preconditions.checkNotNullFromProvides turns a null result from the module into a
 * NullPointerException.
 */
package com.veldalio.android.cpv.di;

import com.veldalio.android.cpv.data.api.APIInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvidesApiInterfaceFactory implements Factory<APIInterface> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesApiInterfaceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public APIInterface get() {
    return providesApiInterface(retrofitProvider.get());
  }

  public static ApiModule_ProvidesApiInterfaceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesApiInterfaceFactory(retrofitProvider);
  }

  public static APIInterface providesApiInterface(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.providesApiInterface(retrofit));
  }
}
