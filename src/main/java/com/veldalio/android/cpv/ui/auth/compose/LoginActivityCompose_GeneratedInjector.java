/*
 * Declares the one method through which LoginActivityCompose receives its injected dependencies.
 */
package com.veldalio.android.cpv.ui.auth.compose;

public interface LoginActivityCompose_GeneratedInjector {
  void injectLoginActivityCompose(LoginActivityCompose loginActivityCompose);
}
