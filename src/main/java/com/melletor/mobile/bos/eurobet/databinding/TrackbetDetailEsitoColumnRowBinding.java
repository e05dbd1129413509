/*
 * Holds typed references to the views of a row whose root is a `RelativeLayout`: a `LinearLayout`,
 * two `TextView`s, an `ImageView`, and a nested binding for a set-points sub-layout. `inflate`
 * builds the view tree and passes it to `bind`. `bind` looks up each child by ID in a fixed order
 * and builds the binding only when every lookup succeeds. The first ID it cannot find stops the
 * search and is reported by resource name in a `NullPointerException`.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletor.mobile.bos.eurobet.R;

public final class TrackbetDetailEsitoColumnRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout esitoScommessa;

  @NonNull
  public final TextView trackbetdetailCurrentStatus;

  /**
   * This is a nested binding, not a raw view; its own fields reach the views inside the included
   * sub-layout.
   */
  @NonNull
  public final TrackbetdetailSetPointsBinding trackbetdetailScoreMulticolumn;

  @NonNull
  public final TextView trackbetdetailScoreOneline;

  @NonNull
  public final ImageView trackbetdetailStatus;

  private TrackbetDetailEsitoColumnRowBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout esitoScommessa, @NonNull TextView trackbetdetailCurrentStatus,
      @NonNull TrackbetdetailSetPointsBinding trackbetdetailScoreMulticolumn,
      @NonNull TextView trackbetdetailScoreOneline, @NonNull ImageView trackbetdetailStatus) {
    this.rootView = rootView;
    this.esitoScommessa = esitoScommessa;
    this.trackbetdetailCurrentStatus = trackbetdetailCurrentStatus;
    this.trackbetdetailScoreMulticolumn = trackbetdetailScoreMulticolumn;
    this.trackbetdetailScoreOneline = trackbetdetailScoreOneline;
    this.trackbetdetailStatus = trackbetdetailStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackbetDetailEsitoColumnRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackbetDetailEsitoColumnRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with `false` lets it shape the layout params without attaching. Attaching
    // happens below only when asked, and then `parent` must be non-null.
    View root = inflater.inflate(R.layout.trackbet_detail_esito_column_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackbetDetailEsitoColumnRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // `id` is updated before every lookup so that, after a `break`, the code below the block knows
    // which view was missing. For example, if `esito_scommessa` and `current_status` are found but
    // `score_multicolumn` is not, `id` still holds `R.id.trackbetdetail_score_multicolumn` when
    // the block exits. That name then goes into the exception message.
    missingId: {
      id = R.id.esito_scommessa;
      LinearLayout esitoScommessa = ViewBindings.findChildViewById(rootView, id);
      if (esitoScommessa == null) {
        break missingId;
      }

      id = R.id.trackbetdetail_current_status;
      TextView trackbetdetailCurrentStatus = ViewBindings.findChildViewById(rootView, id);
      if (trackbetdetailCurrentStatus == null) {
        break missingId;
      }

      id = R.id.trackbetdetail_score_multicolumn;
      View trackbetdetailScoreMulticolumn = ViewBindings.findChildViewById(rootView, id);
      if (trackbetdetailScoreMulticolumn == null) {
        break missingId;
      }
      // The found child is handed to `TrackbetdetailSetPointsBinding.bind`, which does its own
      // lookups. It can throw before the two remaining IDs here are even checked.
      TrackbetdetailSetPointsBinding binding_trackbetdetailScoreMulticolumn = TrackbetdetailSetPointsBinding.bind(trackbetdetailScoreMulticolumn);

      id = R.id.trackbetdetail_score_oneline;
      TextView trackbetdetailScoreOneline = ViewBindings.findChildViewById(rootView, id);
      if (trackbetdetailScoreOneline == null) {
        break missingId;
      }

      id = R.id.trackbetdetail_status;
      ImageView trackbetdetailStatus = ViewBindings.findChildViewById(rootView, id);
      if (trackbetdetailStatus == null) {
        break missingId;
      }

      // This line is reached only when all five lookups succeeded. The cast assumes the root is a
      // `RelativeLayout` and throws `ClassCastException` otherwise.
      return new TrackbetDetailEsitoColumnRowBinding((RelativeLayout) rootView, esitoScommessa,
          trackbetdetailCurrentStatus, binding_trackbetdetailScoreMulticolumn,
          trackbetdetailScoreOneline, trackbetdetailStatus);
    }
    // This runs only after a `break`. `getResourceName` turns the numeric ID into its resource
    // name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
