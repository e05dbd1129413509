/*
 * Binds the outcomes_two_grid_layout layout to typed references: a LinearLayout root, one
 * MultiesitoOutcomeView and ten SingleBetOutcomeView children, outcome0 to outcome9. Callers
 * either use one of the two inflate methods, which both end in bind, or call bind on a view that
 * is already inflated. bind looks up each child by resource id. It builds the binding only when
 * all eleven children are found, and otherwise throws with the first id it could not find.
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

public final class OutcomesTwoGridLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root view: bind casts the root to LinearLayout and passes it both for this
   * field and for rootView.
   */
  @NonNull
  public final LinearLayout gridLayout;

  @NonNull
  public final MultiesitoOutcomeView multiesitoView;

  /**
   * outcome0 to outcome9 map to the ids outcome_0 to outcome_9, and bind looks them up in that
   * order.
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

  @NonNull
  public final SingleBetOutcomeView outcome9;

  private OutcomesTwoGridLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout gridLayout, @NonNull MultiesitoOutcomeView multiesitoView,
      @NonNull SingleBetOutcomeView outcome0, @NonNull SingleBetOutcomeView outcome1,
      @NonNull SingleBetOutcomeView outcome2, @NonNull SingleBetOutcomeView outcome3,
      @NonNull SingleBetOutcomeView outcome4, @NonNull SingleBetOutcomeView outcome5,
      @NonNull SingleBetOutcomeView outcome6, @NonNull SingleBetOutcomeView outcome7,
      @NonNull SingleBetOutcomeView outcome8, @NonNull SingleBetOutcomeView outcome9) {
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
    this.outcome9 = outcome9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OutcomesTwoGridLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutcomesTwoGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means a given parent only supplies layout params. Attaching is done by
    // hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.outcomes_two_grid_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutcomesTwoGridLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    LinearLayout gridLayout = (LinearLayout) rootView;

    // id is set before each lookup, so when a lookup returns null it still holds the id that was
    // missing.
    int id;
    // Each null check breaks out of this labeled block and skips the constructor call; the return
    // inside the block runs only when every lookup succeeds.
    missingId: {
      id = R.id.multiesitoView;
      MultiesitoOutcomeView multiesitoView = ViewBindings.findChildViewById(rootView, id);
      if (multiesitoView == null) {
        break missingId;
      }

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

      id = R.id.outcome_9;
      SingleBetOutcomeView outcome9 = ViewBindings.findChildViewById(rootView, id);
      if (outcome9 == null) {
        break missingId;
      }

      return new OutcomesTwoGridLayoutBinding((LinearLayout) rootView, gridLayout,
          multiesitoView, outcome0, outcome1, outcome2, outcome3, outcome4, outcome5, outcome6,
          outcome7, outcome8, outcome9);
    }
    // If outcome_3 is missing, the search stops there and its resource name is reported, even when
    // later ids are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
