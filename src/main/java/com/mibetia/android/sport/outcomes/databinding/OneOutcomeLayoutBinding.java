/*
 * Binds the one_outcome_layout layout by holding typed references to its LinearLayout root and its
 * single SingleBetOutcomeView child. inflate creates the view tree without attaching it, adds the
 * root to a parent only when asked, and then hands the root to bind. bind throws if the outcome
 * view is absent.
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
import com.mibetia.android.sport.outcomes.presentation.view.SingleBetOutcomeView;

public final class OneOutcomeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind fills this from the root cast to LinearLayout, so it is the same object that getRoot()
   * returns.
   */
  @NonNull
  public final LinearLayout gridLayout;

  @NonNull
  public final SingleBetOutcomeView outcome0;

  private OneOutcomeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout gridLayout, @NonNull SingleBetOutcomeView outcome0) {
    this.rootView = rootView;
    this.gridLayout = gridLayout;
    this.outcome0 = outcome0;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OneOutcomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneOutcomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view the layout's own root, which bind
    // needs. A true attachToParent therefore requires a non-null parent for the manual addView.
    View root = inflater.inflate(R.layout.one_outcome_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneOutcomeLayoutBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the missing view's id.
    LinearLayout gridLayout = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.outcome_0;
      SingleBetOutcomeView outcome0 = ViewBindings.findChildViewById(rootView, id);
      if (outcome0 == null) {
        break missingId;
      }

      return new OneOutcomeLayoutBinding((LinearLayout) rootView, gridLayout, outcome0);
    }
    // Reached only through the break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
