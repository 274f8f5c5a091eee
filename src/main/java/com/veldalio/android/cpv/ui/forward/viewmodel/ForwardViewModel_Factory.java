/*
 * Builds ForwardViewModel instances for Dagger. The factory keeps a provider of ForwardRepository,
 * and each get call takes a repository from it and hands it to newInstance, which calls the
 * constructor.
 */
package com.veldalio.android.cpv.ui.forward.viewmodel;

import com.veldalio.android.cpv.data.repository.forward.ForwardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForwardViewModel_Factory implements Factory<ForwardViewModel> {
  private final Provider<ForwardRepository> forwardRepositoryProvider;

  public ForwardViewModel_Factory(Provider<ForwardRepository> forwardRepositoryProvider) {
    this.forwardRepositoryProvider = forwardRepositoryProvider;
  }

  @Override
  public ForwardViewModel get() {
    // Every call asks the provider again and builds a separate view model.
    return newInstance(forwardRepositoryProvider.get());
  }

  public static ForwardViewModel_Factory create(
      Provider<ForwardRepository> forwardRepositoryProvider) {
    return new ForwardViewModel_Factory(forwardRepositoryProvider);
  }

  public static ForwardViewModel newInstance(ForwardRepository forwardRepository) {
    return new ForwardViewModel(forwardRepository);
  }
}
