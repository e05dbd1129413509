/*
 * Binds the outcomes_three_grid_layout layout, holding a LinearLayout root, a
 * MultiesitoOutcomeView and nine SingleBetOutcomeView cells numbered 0 to 8. gridLayout is the
 * root itself, not a looked-up child. inflate builds the tree unattached, adds it to a parent only
 * on request, and calls bind. bind fetches the multiesito view and then the cells in ascending
 * order, throwing on the first missing id, so callers get either every view or an exception.
 */
package com.mibetia.android.sport.outcomes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetia.android.sport.outcomes.R;
import com.mibetia.android.sport.outcomes.presentation.view.MultiesitoOutcomeView;
import com.mibetia.android.sport.outcomes.presentation.view.SingleBetOutcomeView;

public final class OutcomesThreeGridLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind assigns this from the root cast, so it and getRoot() are the same LinearLayout.
   */
  @NonNull
  public final LinearLayout gridLayout;

  @NonNull
  public final MultiesitoOutcomeView multiesitoView;

  /**
   * Fields outcome0 to outcome8 match R.id.outcome_0 to R.id.outcome_8 one to one. They are
   * separate fields with no array, so code that works by index must map each index to its field
   * itself.
   */
  @NonNull
  public final SingleBetOutcomeView outcome0;

  @NonNull
  public final SingleBetOutcomeView outcome1;

  @NonNull
  public final SingleBetOutcomeView outcome2;

  @NonNull
  public final SingleBetOutcomeView outcome3;

  @NonNull
  public final SingleBetOutcomeView outcome4;

  @NonNull
  public final SingleBetOutcomeView outcome5;

  @NonNull
  public final SingleBetOutcomeView outcome6;

  @NonNull
  public final SingleBetOutcomeView outcome7;

  @NonNull
  public final SingleBetOutcomeView outcome8;

  private OutcomesThreeGridLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout gridLayout, @NonNull MultiesitoOutcomeView multiesitoView,
      @NonNull SingleBetOutcomeView outcome0, @NonNull SingleBetOutcomeView outcome1,
      @NonNull SingleBetOutcomeView outcome2, @NonNull SingleBetOutcomeView outcome3,
      @NonNull SingleBetOutcomeView outcome4, @NonNull SingleBetOutcomeView outcome5,
      @NonNull SingleBetOutcomeView outcome6, @NonNull SingleBetOutcomeView outcome7,
      @NonNull SingleBetOutcomeView outcome8) {
    this.rootView = rootView;
    this.gridLayout = gridLayout;
    this.multiesitoView = multiesitoView;
    this.outcome0 = outcome0;
    this.outcome1 = outcome1;
    this.outcome2 = outcome2;
    this.outcome3 = outcome3;
    this.outcome4 = outcome4;
    this.outcome5 = outcome5;
    this.outcome6 = outcome6;
    this.outcome7 = outcome7;
    this.outcome8 = outcome8;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OutcomesThreeGridLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutcomesThreeGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the grid's own top view. Attaching is done by hand and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.outcomes_three_grid_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutcomesThreeGridLayoutBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the missing view's id.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when children are also missing.
      LinearLayout gridLayout = (LinearLayout) rootView;

      id = R.id.multiesitoView;
      MultiesitoOutcomeView multiesitoView = ViewBindings.findChildViewById(rootView, id);
      if (multiesitoView == null) {
        break missingId;
      }

      // Cells are checked from 0 to 8. For example, if outcome_3 and outcome_6 are both absent,
      // the chain stops at outcome_3 and reports it without ever reaching outcome_6.
      id = R.id.outcome_0;
      SingleBetOutcomeView outcome0 = ViewBindings.findChildViewById(rootView, id);
      if (outcome0 == null) {
        break missingId;
      }

      id = R.id.outcome_1;
      SingleBetOutcomeView outcome1 = ViewBindings.findChildViewById(rootView, id);
      if (outcome1 == null) {
        break missingId;
      }

      id = R.id.outcome_2;
      SingleBetOutcomeView outcome2 = ViewBindings.findChildViewById(rootView, id);
      if (outcome2 == null) {
        break missingId;
      }

      id = R.id.outcome_3;
      SingleBetOutcomeView outcome3 = ViewBindings.findChildViewById(rootView, id);
      if (outcome3 == null) {
        break missingId;
      }

      id = R.id.outcome_4;
      SingleBetOutcomeView outcome4 = ViewBindings.findChildViewById(rootView, id);
      if (outcome4 == null) {
        break missingId;
      }

      id = R.id.outcome_5;
      SingleBetOutcomeView outcome5 = ViewBindings.findChildViewById(rootView, id);
      if (outcome5 == null) {
        break missingId;
      }

      id = R.id.outcome_6;
      SingleBetOutcomeView outcome6 = ViewBindings.findChildViewById(rootView, id);
      if (outcome6 == null) {
        break missingId;
      }

      id = R.id.outcome_7;
      SingleBetOutcomeView outcome7 = ViewBindings.findChildViewById(rootView, id);
      if (outcome7 == null) {
        break missingId;
      }

      id = R.id.outcome_8;
      SingleBetOutcomeView outcome8 = ViewBindings.findChildViewById(rootView, id);
      if (outcome8 == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views. rootView is cast again here, giving the
      // same object as gridLayout.
      return new OutcomesThreeGridLayoutBinding((LinearLayout) rootView, gridLayout,
          multiesitoView, outcome0, outcome1, outcome2, outcome3, outcome4, outcome5, outcome6,
          outcome7, outcome8);
    }
    // id keeps the value from the failed step. For example, if only the multiesito view is
    // missing, the message names R.id.multiesitoView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
