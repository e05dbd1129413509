/*
 * Binds R.layout.trackbet_stake_potentialpayout_container, whose root is a LinearLayout, to five
 * typed child views. inflate builds the tree without attaching, adds it to the given parent when
 * asked, then calls bind. bind finds each child by id in declaration order and builds the binding
 * only when all five exist. Otherwise it throws a NullPointerException naming the first id not
 * found, so callers never receive a partly filled binding.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletor.mobile.bos.eurobet.R;

public final class TrackbetStakePotentialpayoutContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cashoutInfoPanel;

  @NonNull
  public final TextView cashoutValue;

  @NonNull
  public final ImageView trackMyBetDetailImage;

  @NonNull
  public final TextView trackbetdetailImporto;

  @NonNull
  public final TextView trackbetdetailVincitapotenziale;

  private TrackbetStakePotentialpayoutContainerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cashoutInfoPanel, @NonNull TextView cashoutValue,
      @NonNull ImageView trackMyBetDetailImage, @NonNull TextView trackbetdetailImporto,
      @NonNull TextView trackbetdetailVincitapotenziale) {
    this.rootView = rootView;
    this.cashoutInfoPanel = cashoutInfoPanel;
    this.cashoutValue = cashoutValue;
    this.trackMyBetDetailImage = trackMyBetDetailImage;
    this.trackbetdetailImporto = trackbetdetailImporto;
    this.trackbetdetailVincitapotenziale = trackbetdetailVincitapotenziale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackbetStakePotentialpayoutContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackbetStakePotentialpayoutContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens below so the row, not the
    // parent, is passed to bind.
    View root = inflater.inflate(R.layout.trackbet_stake_potentialpayout_container, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackbetStakePotentialpayoutContainerBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so the error can name the missing view.
    int id;
    // Lookups stop at the first null, so if several views are absent the error reports only the
    // earliest one, starting with cashout_info_panel.
    missingId: {
      id = R.id.cashout_info_panel;
      TextView cashoutInfoPanel = ViewBindings.findChildViewById(rootView, id);
      if (cashoutInfoPanel == null) {
        break missingId;
      }

      id = R.id.cashout_value;
      TextView cashoutValue = ViewBindings.findChildViewById(rootView, id);
      if (cashoutValue == null) {
        break missingId;
      }

      id = R.id.track_my_bet_detail_image;
      ImageView trackMyBetDetailImage = ViewBindings.findChildViewById(rootView, id);
      if (trackMyBetDetailImage == null) {
        break missingId;
      }

      id = R.id.trackbetdetail_importo;
      TextView trackbetdetailImporto = ViewBindings.findChildViewById(rootView, id);
      if (trackbetdetailImporto == null) {
        break missingId;
      }

      id = R.id.trackbetdetail_vincitapotenziale;
      TextView trackbetdetailVincitapotenziale = ViewBindings.findChildViewById(rootView, id);
      if (trackbetdetailVincitapotenziale == null) {
        break missingId;
      }

      // Assumes the layout's top element is a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new TrackbetStakePotentialpayoutContainerBinding((LinearLayout) rootView,
          cashoutInfoPanel, cashoutValue, trackMyBetDetailImage, trackbetdetailImporto,
          trackbetdetailVincitapotenziale);
    }
    // Uses the id left by the failed lookup to name the missing view in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
