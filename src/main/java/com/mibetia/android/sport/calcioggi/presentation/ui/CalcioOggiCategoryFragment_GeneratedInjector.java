/*
 * Declares the one method that injects a CalcioOggiCategoryFragment's dependencies.
 */
package com.mibetia.android.sport.calcioggi.presentation.ui;

public interface CalcioOggiCategoryFragment_GeneratedInjector {
  void injectCalcioOggiCategoryFragment(CalcioOggiCategoryFragment calcioOggiCategoryFragment);
}
