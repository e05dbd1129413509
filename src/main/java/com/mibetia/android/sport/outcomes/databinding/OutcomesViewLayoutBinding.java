/*
 * Binds the outcomes_view_layout layout, whose LinearLayout root holds an odds variation image and
 * two text views for the odds and the description. Both inflate methods inflate that layout and
 * pass the root to bind, which finds the three children by id and throws on the first one missing.
 * The root is held twice: privately as rootView and publicly as singleOutcomeContainer.
 */
package com.mibetia.android.sport.outcomes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetia.android.sport.outcomes.R;

public final class OutcomesViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView oddVariationImg;

  @NonNull
  public final TextView odds;

  @NonNull
  public final TextView outcomeDescription;

  /**
   * Same LinearLayout as the root, not a child found by id.
   */
  @NonNull
  public final LinearLayout singleOutcomeContainer;

  private OutcomesViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView oddVariationImg, @NonNull TextView odds,
      @NonNull TextView outcomeDescription, @NonNull LinearLayout singleOutcomeContainer) {
    this.rootView = rootView;
    this.oddVariationImg = oddVariationImg;
    this.odds = odds;
    this.outcomeDescription = outcomeDescription;
    this.singleOutcomeContainer = singleOutcomeContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OutcomesViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutcomesViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here lets a given parent supply only layout params; the addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.outcomes_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutcomesViewLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order image, odds, description, so a null result leaves that id for the
    // message after the block.
    missingId: {
      id = R.id.oddVariationImg;
      AppCompatImageView oddVariationImg = ViewBindings.findChildViewById(rootView, id);
      if (oddVariationImg == null) {
        break missingId;
      }

      id = R.id.odds;
      TextView odds = ViewBindings.findChildViewById(rootView, id);
      if (odds == null) {
        break missingId;
      }

      id = R.id.outcomeDescription;
      TextView outcomeDescription = ViewBindings.findChildViewById(rootView, id);
      if (outcomeDescription == null) {
        break missingId;
      }

      // The container needs no lookup: the root itself is cast, which throws ClassCastException if
      // it is not a LinearLayout.
      LinearLayout singleOutcomeContainer = (LinearLayout) rootView;

      return new OutcomesViewLayoutBinding((LinearLayout) rootView, oddVariationImg, odds,
          outcomeDescription, singleOutcomeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
