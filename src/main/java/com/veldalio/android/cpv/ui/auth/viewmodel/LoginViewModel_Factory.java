/*
 * Builds LoginViewModel instances for Dagger from two providers, one for an AuthRepository and one
 * for a PreferenceDataStoreRepository. get() pulls one value from each provider and hands both to
 * newInstance, which calls the constructor. create() wraps the providers without resolving them,
 * so nothing is fetched until get() runs.
 */
package com.veldalio.android.cpv.ui.auth.viewmodel;

import com.veldalio.android.cpv.data.repository.PreferenceDataStoreRepository;
import com.veldalio.android.cpv.data.repository.auth.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<PreferenceDataStoreRepository> preferenceRepositoryProvider;

  public LoginViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<PreferenceDataStoreRepository> preferenceRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
  }

  @Override
  public LoginViewModel get() {
    // Each call asks both providers again and returns a new view model; this factory caches
    // nothing.
    return newInstance(authRepositoryProvider.get(), preferenceRepositoryProvider.get());
  }

  public static LoginViewModel_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<PreferenceDataStoreRepository> preferenceRepositoryProvider) {
    return new LoginViewModel_Factory(authRepositoryProvider, preferenceRepositoryProvider);
  }

  // Lets callers that already hold both repositories build the view model directly, with the
  // arguments in constructor order.
  public static LoginViewModel newInstance(AuthRepository authRepository,
      PreferenceDataStoreRepository preferenceRepository) {
    return new LoginViewModel(authRepository, preferenceRepository);
  }
}
