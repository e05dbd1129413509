/*
 * Holds typed references to two `TextView`s inside a layout rooted at a `LinearLayout`. `inflate`
 * builds the view tree and hands it to `bind`. `bind` looks up the expected-outcome view first and
 * the odds view second. It builds the binding only when both exist, and otherwise throws a
 * `NullPointerException` naming the first ID not found.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletor.mobile.bos.eurobet.R;

public final class TrackbetDetailOutcomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView trackbetdetailOutcomeExpected;

  @NonNull
  public final TextView trackbetdetailOutcomeOdds;

  private TrackbetDetailOutcomeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView trackbetdetailOutcomeExpected,
      @NonNull TextView trackbetdetailOutcomeOdds) {
    this.rootView = rootView;
    this.trackbetdetailOutcomeExpected = trackbetdetailOutcomeExpected;
    this.trackbetdetailOutcomeOdds = trackbetdetailOutcomeOdds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackbetDetailOutcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackbetDetailOutcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to `parent` only when asked; a null `parent` with
    // `attachToParent` true throws.
    View root = inflater.inflate(R.layout.trackbet_detail_outcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackbetDetailOutcomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // `id` tracks the lookup in progress. Because the expected-outcome view is checked first, if
    // both views are missing the message names `trackbetdetail_outcome_expected`, not the odds
    // view.
    missingId: {
      id = R.id.trackbetdetail_outcome_expected;
      TextView trackbetdetailOutcomeExpected = ViewBindings.findChildViewById(rootView, id);
      if (trackbetdetailOutcomeExpected == null) {
        break missingId;
      }

      id = R.id.trackbetdetail_outcome_odds;
      TextView trackbetdetailOutcomeOdds = ViewBindings.findChildViewById(rootView, id);
      if (trackbetdetailOutcomeOdds == null) {
        break missingId;
      }

      // This is reached only when both lookups succeeded; the cast requires the root to be a
      // `LinearLayout`.
      return new TrackbetDetailOutcomeBinding((LinearLayout) rootView, trackbetdetailOutcomeExpected,
          trackbetdetailOutcomeOdds);
    }
    // This runs only after a `break`; the numeric ID is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
