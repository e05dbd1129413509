/*
 * Declares the one method that injects a CalcioOggiHomeFragment's dependencies.
 */
package com.mibetia.android.sport.calcioggi.presentation.ui;

public interface CalcioOggiHomeFragment_GeneratedInjector {
  void injectCalcioOggiHomeFragment(CalcioOggiHomeFragment calcioOggiHomeFragment);
}
