/*
 * Fills the preferenceRepository field of an already-created SplashActivity, as a Dagger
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
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<PreferenceDataStoreRepository> preferenceRepositoryProvider;

  public SplashActivity_MembersInjector(
      Provider<PreferenceDataStoreRepository> preferenceRepositoryProvider) {
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<PreferenceDataStoreRepository> preferenceRepositoryProvider) {
    return new SplashActivity_MembersInjector(preferenceRepositoryProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Asks the provider on every call, so scoping decides whether activities share one repository.
    injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
  }

  public static void injectPreferenceRepository(SplashActivity instance,
      PreferenceDataStoreRepository preferenceRepository) {
    // Plain field assignment; the field must be visible to this class within its package.
    instance.preferenceRepository = preferenceRepository;
  }
}
