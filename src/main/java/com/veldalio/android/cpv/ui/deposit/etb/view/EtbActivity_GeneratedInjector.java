/*
 * Declares the one method through which EtbActivity receives its injected dependencies.
 */
package com.veldalio.android.cpv.ui.deposit.etb.view;

public interface EtbActivity_GeneratedInjector {
  void injectEtbActivity(EtbActivity etbActivity);
}
