/*
 * Declares the one method through which CvuFragment receives its injected dependencies.
 */
package com.veldalio.android.cpv.ui.cpvactivity.view;

public interface CvuFragment_GeneratedInjector {
  void injectCvuFragment(CvuFragment cvuFragment);
}
