/*
 * Hilt calls injectNtbActivity to fill the injected members of an existing NtbActivity.
 */
package com.veldalio.android.cpv.ui.deposit.ntb.view;

public interface NtbActivity_GeneratedInjector {
  void injectNtbActivity(NtbActivity ntbActivity);
}
