/*
 * Provides the two navigation actions this screen can fire, opening the detail screen or the promo
 * dialog. Neither one carries arguments.
 */
package com.mibetia.android.sport.calcioggi.presentation.ui;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.mibetia.android.sport.calcioggi.R;

@SuppressWarnings("unused")
public class CalcioOggiListFragmentDirections {
  private CalcioOggiListFragmentDirections() {
  }

  /**
   * Carries no arguments, so the detail screen has to get its data some other way.
   */
  @NonNull
  public static NavDirections calcioOggiShowDetailAction() {
    return new ActionOnlyNavDirections(R.id.calcio_oggi_show_detail_action);
  }

  @NonNull
  public static NavDirections promoDialogAction() {
    return new ActionOnlyNavDirections(R.id.promoDialogAction);
  }
}
