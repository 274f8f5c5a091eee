/*
 * Builds DepositInfoUpdateViewModel instances for Dagger from one EtbRepository provider. get()
 * resolves the provider and passes the repository to newInstance, which calls the constructor.
 * create() wraps the provider without resolving it, so the repository is fetched only when a view
 * model is requested.
 */
package com.veldalio.android.cpv.ui.deposit.etb.viewmodel;

import com.veldalio.android.cpv.data.repository.deposit.EtbRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DepositInfoUpdateViewModel_Factory implements Factory<DepositInfoUpdateViewModel> {
  // Supplies the EtbRepository that is passed to each new DepositInfoUpdateViewModel.
  private final Provider<EtbRepository> addDepositInformationRequestRepositoryProvider;

  public DepositInfoUpdateViewModel_Factory(
      Provider<EtbRepository> addDepositInformationRequestRepositoryProvider) {
    this.addDepositInformationRequestRepositoryProvider = addDepositInformationRequestRepositoryProvider;
  }

  @Override
  public DepositInfoUpdateViewModel get() {
    // Each call resolves the provider again and returns a new view model; nothing is cached.
    return newInstance(addDepositInformationRequestRepositoryProvider.get());
  }

  public static DepositInfoUpdateViewModel_Factory create(
      Provider<EtbRepository> addDepositInformationRequestRepositoryProvider) {
    return new DepositInfoUpdateViewModel_Factory(addDepositInformationRequestRepositoryProvider);
  }

  // Lets callers that already hold an EtbRepository build the view model directly, without a
  // provider.
  public static DepositInfoUpdateViewModel newInstance(
      EtbRepository addDepositInformationRequestRepository) {
    return new DepositInfoUpdateViewModel(addDepositInformationRequestRepository);
  }
}
