/*
 * Hilt calls injectForwardAssignToCvuActivity to fill the injected members of an existing
 * ForwardAssignToCvuActivity.
 */
package com.veldalio.android.cpv.ui.forward.view;

public interface ForwardAssignToCvuActivity_GeneratedInjector {
  void injectForwardAssignToCvuActivity(ForwardAssignToCvuActivity forwardAssignToCvuActivity);
}
