/*
 * Declares the one method that injects a CalcioOggiEventDetail's dependencies.
 */
package com.mibetia.android.sport.calcioggi.presentation.ui;

public interface CalcioOggiEventDetail_GeneratedInjector {
  void injectCalcioOggiEventDetail(CalcioOggiEventDetail calcioOggiEventDetail);
}
