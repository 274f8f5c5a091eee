/*
 * Fills the preferenceRepository field of an already-created LoginActivity, as a Dagger
 * MembersInjector. The repository comes from the provider held by the injector. Callers can use
 * create() for a new injector, or call the static injectPreferenceRepository to set the field
 * directly.
 */
package com.veldalio.android.cpv.ui.auth.view;

import com.veldalio.android.cpv.data.repository.PreferenceDataStoreRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<PreferenceDataStoreRepository> preferenceRepositoryProvider;

  public LoginActivity_MembersInjector(
      Provider<PreferenceDataStoreRepository> preferenceRepositoryProvider) {
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<PreferenceDataStoreRepository> preferenceRepositoryProvider) {
    return new LoginActivity_MembersInjector(preferenceRepositoryProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Asks the provider on every call, so scoping decides whether activities share one repository.
    injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
  }

  public static void injectPreferenceRepository(LoginActivity instance,
      PreferenceDataStoreRepository preferenceRepository) {
    // Plain field assignment; the field must be visible to this class within its package.
    instance.preferenceRepository = preferenceRepository;
  }
}
