/*
 * Holds the navigation action this screen can fire; promoDetailAction returns directions for it
 * with no arguments.
 */
package com.mibetia.android.sport.calcioggi.presentation.ui;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.mibetia.android.sport.calcioggi.R;

@SuppressWarnings("unused")
public class CalcioOggiEventDetailDirections {
  private CalcioOggiEventDetailDirections() {
  }

  public static NavDirections promoDetailAction() {
    return new ActionOnlyNavDirections(R.id.promoDetailAction);
  }
}
