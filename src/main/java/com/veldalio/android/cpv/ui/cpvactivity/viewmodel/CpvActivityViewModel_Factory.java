/*
 * Builds CpvActivityViewModel instances for Dagger from one MyCpvActivityRepository provider.
 * get() resolves the provider and passes the result to newInstance, which calls the constructor.
 * create() only wraps the provider.
 */
package com.veldalio.android.cpv.ui.cpvactivity.viewmodel;

import com.veldalio.android.cpv.data.repository.mycpvactivity.MyCpvActivityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CpvActivityViewModel_Factory implements Factory<CpvActivityViewModel> {
  // Supplies the MyCpvActivityRepository that is passed into each new view model.
  private final Provider<MyCpvActivityRepository> myDeskRepositoryProvider;

  public CpvActivityViewModel_Factory(Provider<MyCpvActivityRepository> myDeskRepositoryProvider) {
    this.myDeskRepositoryProvider = myDeskRepositoryProvider;
  }

  @Override
  public CpvActivityViewModel get() {
    // Resolves the provider on each call and returns a new view model; no instance is kept.
    return newInstance(myDeskRepositoryProvider.get());
  }

  public static CpvActivityViewModel_Factory create(
      Provider<MyCpvActivityRepository> myDeskRepositoryProvider) {
    return new CpvActivityViewModel_Factory(myDeskRepositoryProvider);
  }

  public static CpvActivityViewModel newInstance(MyCpvActivityRepository myCpvActivityRepository) {
    return new CpvActivityViewModel(myCpvActivityRepository);
  }
}
