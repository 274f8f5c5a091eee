/*
 * Declares the one method through which AccountListActivity receives its injected dependencies.
 */
package com.veldalio.android.cpv.ui.deposit.etb.view;

public interface AccountListActivity_GeneratedInjector {
  void injectAccountListActivity(AccountListActivity accountListActivity);
}
