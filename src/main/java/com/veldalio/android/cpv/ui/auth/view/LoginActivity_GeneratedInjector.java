/*
 * Declares the one method through which LoginActivity receives its injected dependencies.
 */
package com.veldalio.android.cpv.ui.auth.view;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
