/*
 * Declares the one method through which VerificationFragment receives its injected dependencies.
 */
package com.veldalio.android.cpv.ui.cpvactivity.view;

public interface VerificationFragment_GeneratedInjector {
  void injectVerificationFragment(VerificationFragment verificationFragment);
}
