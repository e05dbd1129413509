/*
 * Binds the row layout R.layout.trackbet_list_row to typed references for its child views. inflate
 * builds the view tree and hands the root to bind, which looks up each required child by id in a
 * fixed order and passes them all to the private constructor. Callers that already hold an
 * inflated row view can call bind directly. The first missing child stops the lookups and raises a
 * NullPointerException naming that id, so a binding that is returned has every field filled.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletor.mobile.bos.eurobet.R;

public final class TrackbetListRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView barcodebetslipsFragListRowAams;

  @NonNull
  public final ImageView barcodebetslipsFragListRowDeleteIv;

  @NonNull
  public final ImageView cashoutImage;

  @NonNull
  public final TextView cashoutInfoLabel;

  /**
   * Not a child lookup: bind stores the root itself here, so this field and getRoot return the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout linearLayout8;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView ticketData;

  @NonNull
  public final TextView ticketStake;

  @NonNull
  public final ImageView ticketStatus;

  private TrackbetListRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView barcodebetslipsFragListRowAams,
      @NonNull ImageView barcodebetslipsFragListRowDeleteIv, @NonNull ImageView cashoutImage,
      @NonNull TextView cashoutInfoLabel, @NonNull ConstraintLayout linearLayout8,
      @NonNull TextView textView13, @NonNull TextView ticketData, @NonNull TextView ticketStake,
      @NonNull ImageView ticketStatus) {
    this.rootView = rootView;
    this.barcodebetslipsFragListRowAams = barcodebetslipsFragListRowAams;
    this.barcodebetslipsFragListRowDeleteIv = barcodebetslipsFragListRowDeleteIv;
    this.cashoutImage = cashoutImage;
    this.cashoutInfoLabel = cashoutInfoLabel;
    this.linearLayout8 = linearLayout8;
    this.textView13 = textView13;
    this.ticketData = ticketData;
    this.ticketStake = ticketStake;
    this.ticketStatus = ticketStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackbetListRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the layout_ attributes of the root element, and the
    // returned row is detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackbetListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout params. LayoutInflater
    // returns the parent rather than the row when it attaches, so attaching is done separately
    // below and the row itself reaches bind.
    View root = inflater.inflate(R.layout.trackbet_list_row, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; a null parent with true throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackbetListRowBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so the error can name the missing view.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, so reaching the
    // return inside means every required view was found.
    missingId: {
      id = R.id.barcodebetslips_frag_list_row_aams;
      TextView barcodebetslipsFragListRowAams = ViewBindings.findChildViewById(rootView, id);
      if (barcodebetslipsFragListRowAams == null) {
        break missingId;
      }

      id = R.id.barcodebetslips_frag_list_row_delete_iv;
      ImageView barcodebetslipsFragListRowDeleteIv = ViewBindings.findChildViewById(rootView, id);
      if (barcodebetslipsFragListRowDeleteIv == null) {
        break missingId;
      }

      id = R.id.cashoutImage;
      ImageView cashoutImage = ViewBindings.findChildViewById(rootView, id);
      if (cashoutImage == null) {
        break missingId;
      }

      id = R.id.cashoutInfoLabel;
      TextView cashoutInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (cashoutInfoLabel == null) {
        break missingId;
      }

      // Cast from the root, not searched for, so it cannot be missing and sets no id; a root that
      // is not a ConstraintLayout fails here with a ClassCastException.
      ConstraintLayout linearLayout8 = (ConstraintLayout) rootView;

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.ticketData;
      TextView ticketData = ViewBindings.findChildViewById(rootView, id);
      if (ticketData == null) {
        break missingId;
      }

      id = R.id.ticketStake;
      TextView ticketStake = ViewBindings.findChildViewById(rootView, id);
      if (ticketStake == null) {
        break missingId;
      }

      id = R.id.ticketStatus;
      ImageView ticketStatus = ViewBindings.findChildViewById(rootView, id);
      if (ticketStatus == null) {
        break missingId;
      }

      return new TrackbetListRowBinding((ConstraintLayout) rootView,
          barcodebetslipsFragListRowAams, barcodebetslipsFragListRowDeleteIv, cashoutImage,
          cashoutInfoLabel, linearLayout8, textView13, ticketData, ticketStake, ticketStatus);
    }
    // getResourceName turns the int id into its package:type/entry name for the message; for
    // example, a row without ticketStake reports the ticketStake id by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
