/*
 * Binds the outcomes_multi_outcome_view layout under a ConstraintLayout root, holding typed
 * references to an indicator image, an odds-variation image, an odds TextView and a description
 * button. multiesitoParent is not looked up; it is the root itself. inflate builds the tree
 * detached, optionally adds it to a parent, and calls bind, which checks the four children in
 * order and throws on the first missing one.
 */
package com.mibetia.android.sport.outcomes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetia.android.sport.outcomes.R;

public final class OutcomesMultiOutcomeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView indicator;

  /**
   * bind assigns this from the root cast rather than from a child lookup, so it is the same object
   * as rootView.
   */
  @NonNull
  public final ConstraintLayout multiesitoParent;

  @NonNull
  public final ImageView oddVariationImg;

  @NonNull
  public final TextView odds;

  @NonNull
  public final AppCompatButton outcomeDescription;

  private OutcomesMultiOutcomeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView indicator, @NonNull ConstraintLayout multiesitoParent,
      @NonNull ImageView oddVariationImg, @NonNull TextView odds,
      @NonNull AppCompatButton outcomeDescription) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.multiesitoParent = multiesitoParent;
    this.oddVariationImg = oddVariationImg;
    this.odds = odds;
    this.outcomeDescription = outcomeDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OutcomesMultiOutcomeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutcomesMultiOutcomeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is this layout's top view. A true attachToParent requires a
    // non-null parent for the manual addView.
    View root = inflater.inflate(R.layout.outcomes_multi_outcome_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutcomesMultiOutcomeViewBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the missing view's id.
    int id;
    missingId: {
      id = R.id.indicator;
      AppCompatImageView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // This cast runs after the indicator lookup. If the root is not a ConstraintLayout and the
      // indicator is missing, the missing-view error comes first. If the indicator is present, the
      // ClassCastException is thrown here.
      ConstraintLayout multiesitoParent = (ConstraintLayout) rootView;

      id = R.id.oddVariationImg;
      ImageView oddVariationImg = ViewBindings.findChildViewById(rootView, id);
      if (oddVariationImg == null) {
        break missingId;
      }

      id = R.id.odds;
      TextView odds = ViewBindings.findChildViewById(rootView, id);
      if (odds == null) {
        break missingId;
      }

      // findChildViewById is generic, so a view of another class under this id causes a
      // ClassCastException at this assignment instead of a null result.
      id = R.id.outcomeDescription;
      AppCompatButton outcomeDescription = ViewBindings.findChildViewById(rootView, id);
      if (outcomeDescription == null) {
        break missingId;
      }

      return new OutcomesMultiOutcomeViewBinding((ConstraintLayout) rootView, indicator,
          multiesitoParent, oddVariationImg, odds, outcomeDescription);
    }
    // id holds the last id tried, which is the missing one. For example, if only odds is absent,
    // the message names R.id.odds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
