/*
 * Declares the one method through which SplashActivityCompose receives its injected dependencies.
 */
package com.veldalio.android.cpv.ui.auth.compose;

public interface SplashActivityCompose_GeneratedInjector {
  void injectSplashActivityCompose(SplashActivityCompose splashActivityCompose);
}
