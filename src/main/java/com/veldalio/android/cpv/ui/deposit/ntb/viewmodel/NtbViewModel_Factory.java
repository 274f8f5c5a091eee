/*
 * Builds NtbViewModel instances for Dagger. The factory keeps a provider of NtbRepository, and
 * each get call takes a repository from that provider and passes it to newInstance, which calls
 * the view model's constructor.
 */
package com.veldalio.android.cpv.ui.deposit.ntb.viewmodel;

import com.veldalio.android.cpv.data.repository.deposit.NtbRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NtbViewModel_Factory implements Factory<NtbViewModel> {
  private final Provider<NtbRepository> depositInformationAddRepositoryProvider;

  public NtbViewModel_Factory(Provider<NtbRepository> depositInformationAddRepositoryProvider) {
    this.depositInformationAddRepositoryProvider = depositInformationAddRepositoryProvider;
  }

  @Override
  public NtbViewModel get() {
    // The provider is asked on every call, and a new view model is built each time, so reuse of
    // the repository is decided by the provider.
    return newInstance(depositInformationAddRepositoryProvider.get());
  }

  public static NtbViewModel_Factory create(
      Provider<NtbRepository> depositInformationAddRepositoryProvider) {
    return new NtbViewModel_Factory(depositInformationAddRepositoryProvider);
  }

  public static NtbViewModel newInstance(NtbRepository depositInformationAddRepository) {
    return new NtbViewModel(depositInformationAddRepository);
  }
}
