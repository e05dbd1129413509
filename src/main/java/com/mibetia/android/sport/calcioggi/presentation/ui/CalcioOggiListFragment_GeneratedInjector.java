/*
 * Declares the one method that injects a CalcioOggiListFragment's dependencies.
 */
package com.mibetia.android.sport.calcioggi.presentation.ui;

public interface CalcioOggiListFragment_GeneratedInjector {
  void injectCalcioOggiListFragment(CalcioOggiListFragment calcioOggiListFragment);
}
