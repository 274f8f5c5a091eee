/*
 * Hilt calls injectForwardActivity to fill the injected members of an existing ForwardActivity.
 */
package com.veldalio.android.cpv.ui.forward.view;

public interface ForwardActivity_GeneratedInjector {
  void injectForwardActivity(ForwardActivity forwardActivity);
}
