/*
 * Declares the one method through which SplashActivity receives its injected dependencies.
 */
package com.veldalio.android.cpv.ui.auth.view;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
