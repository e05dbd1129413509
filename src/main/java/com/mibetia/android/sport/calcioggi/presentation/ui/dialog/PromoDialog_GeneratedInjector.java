/*
 * Declares one method that receives a PromoDialog so its injected members can be set.
 */
package com.mibetia.android.sport.calcioggi.presentation.ui.dialog;

public interface PromoDialog_GeneratedInjector {
  void injectPromoDialog(PromoDialog promoDialog);
}
