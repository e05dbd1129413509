/*
 * Binds an odds-variation settings layout with a ConstraintLayout root, three RadioButtons and a
 * RadioGroup. inflate creates the view tree and calls bind. bind resolves the three buttons first
 * and the group last, so a layout missing several of them reports only the earliest in that order.
 * The binding only exposes the views; it attaches no listeners and sets no checked state.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletor.mobile.bos.eurobet.R;

public final class BetslipOddVariationSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton oddsAlwaysButton;

  @NonNull
  public final RadioButton oddsNeverButton;

  @NonNull
  public final RadioButton oddsOnlyBetterButton;

  @NonNull
  public final RadioGroup variationGroup;

  private BetslipOddVariationSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton oddsAlwaysButton, @NonNull RadioButton oddsNeverButton,
      @NonNull RadioButton oddsOnlyBetterButton, @NonNull RadioGroup variationGroup) {
    this.rootView = rootView;
    this.oddsAlwaysButton = oddsAlwaysButton;
    this.oddsNeverButton = oddsNeverButton;
    this.oddsOnlyBetterButton = oddsOnlyBetterButton;
    this.variationGroup = variationGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BetslipOddVariationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so no container is involved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BetslipOddVariationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so bind receives the layout's own root, not a parent.
    View root = inflater.inflate(R.layout.betslip_odd_variation_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BetslipOddVariationSettingsBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.oddsAlwaysButton;
      RadioButton oddsAlwaysButton = ViewBindings.findChildViewById(rootView, id);
      if (oddsAlwaysButton == null) {
        break missingId;
      }

      id = R.id.oddsNeverButton;
      RadioButton oddsNeverButton = ViewBindings.findChildViewById(rootView, id);
      if (oddsNeverButton == null) {
        break missingId;
      }

      id = R.id.oddsOnlyBetterButton;
      RadioButton oddsOnlyBetterButton = ViewBindings.findChildViewById(rootView, id);
      if (oddsOnlyBetterButton == null) {
        break missingId;
      }

      id = R.id.variationGroup;
      // The group is looked up from the root like the buttons, so whether the buttons sit inside
      // this group is decided by the layout, not by this code.
      RadioGroup variationGroup = ViewBindings.findChildViewById(rootView, id);
      if (variationGroup == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new BetslipOddVariationSettingsBinding((ConstraintLayout) rootView, oddsAlwaysButton,
          oddsNeverButton, oddsOnlyBetterButton, variationGroup);
    }
    // For example, if oddsAlwaysButton is found but oddsNeverButton is not, id was set to
    // R.id.oddsNeverButton just before the break, and that name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
