/*
 * Builds AccountListViewModel instances for Dagger from one AddNewCasaCpvRepository provider.
 * get() resolves the provider and passes the repository to newInstance, which calls the
 * constructor. create() wraps the provider without resolving it.
 */
package com.veldalio.android.cpv.ui.deposit.etb.viewmodel;

import com.veldalio.android.cpv.data.repository.addnewcasacpv.AddNewCasaCpvRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountListViewModel_Factory implements Factory<AccountListViewModel> {
  // Source of the AddNewCasaCpvRepository that every new AccountListViewModel receives.
  private final Provider<AddNewCasaCpvRepository> existingAccountRepositoryProvider;

  public AccountListViewModel_Factory(
      Provider<AddNewCasaCpvRepository> existingAccountRepositoryProvider) {
    this.existingAccountRepositoryProvider = existingAccountRepositoryProvider;
  }

  @Override
  public AccountListViewModel get() {
    // Each call resolves the provider again and returns a new view model; nothing is cached.
    return newInstance(existingAccountRepositoryProvider.get());
  }

  public static AccountListViewModel_Factory create(
      Provider<AddNewCasaCpvRepository> existingAccountRepositoryProvider) {
    return new AccountListViewModel_Factory(existingAccountRepositoryProvider);
  }

  // Lets callers that already hold the repository build the view model directly, without a
  // provider.
  public static AccountListViewModel newInstance(
      AddNewCasaCpvRepository existingAccountRepository) {
    return new AccountListViewModel(existingAccountRepository);
  }
}
