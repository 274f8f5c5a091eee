/*
 * Declares the one method through which SelfFragment receives its injected dependencies.
 */
package com.veldalio.android.cpv.ui.cpvactivity.view;

public interface SelfFragment_GeneratedInjector {
  void injectSelfFragment(SelfFragment selfFragment);
}
