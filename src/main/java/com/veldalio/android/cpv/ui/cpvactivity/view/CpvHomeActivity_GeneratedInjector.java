/*
 * Declares the one method through which CpvHomeActivity receives its injected dependencies.
 */
package com.veldalio.android.cpv.ui.cpvactivity.view;

public interface CpvHomeActivity_GeneratedInjector {
  void injectCpvHomeActivity(CpvHomeActivity cpvHomeActivity);
}
