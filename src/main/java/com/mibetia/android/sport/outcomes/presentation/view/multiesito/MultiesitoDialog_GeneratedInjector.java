/*
 * Declares the method through which a MultiesitoDialog has its members injected.
 */
package com.mibetia.android.sport.outcomes.presentation.view.multiesito;

public interface MultiesitoDialog_GeneratedInjector {
  void injectMultiesitoDialog(MultiesitoDialog multiesitoDialog);
}
