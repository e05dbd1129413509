/*
 * Binds trackbet_betting_not_sold_layout, a LinearLayout holding four text views and an icon. bind
 * resolves them in a fixed order and stops at the first missing one, reporting its resource name.
 * Otherwise it builds the binding with all five views. Both inflate overloads inflate the layout
 * detached and then call bind, so the same checks run on every path.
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

public final class TrackbetBettingNotSoldLayoutBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView betContoGiocoNumber;

  @NonNull
  public final TextView betErrorCode;

  @NonNull
  public final TextView betErrorDescription;

  @NonNull
  public final TextView betSaldo;

  @NonNull
  public final ImageView dialogIcon;

  private TrackbetBettingNotSoldLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView betContoGiocoNumber, @NonNull TextView betErrorCode,
      @NonNull TextView betErrorDescription, @NonNull TextView betSaldo,
      @NonNull ImageView dialogIcon) {
    this.rootView = rootView;
    this.betContoGiocoNumber = betContoGiocoNumber;
    this.betErrorCode = betErrorCode;
    this.betErrorDescription = betErrorDescription;
    this.betSaldo = betSaldo;
    this.dialogIcon = dialogIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackbetBettingNotSoldLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackbetBettingNotSoldLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root is returned; parent only provides layout params here.
    View root = inflater.inflate(R.layout.trackbet_betting_not_sold_layout, parent, false);
    // A true flag with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackbetBettingNotSoldLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break at any step skips the constructor call, with id still holding the lookup that
    // failed.
    missingId: {
      id = R.id.betContoGiocoNumber;
      TextView betContoGiocoNumber = ViewBindings.findChildViewById(rootView, id);
      if (betContoGiocoNumber == null) {
        break missingId;
      }

      id = R.id.betErrorCode;
      TextView betErrorCode = ViewBindings.findChildViewById(rootView, id);
      if (betErrorCode == null) {
        break missingId;
      }

      id = R.id.betErrorDescription;
      TextView betErrorDescription = ViewBindings.findChildViewById(rootView, id);
      if (betErrorDescription == null) {
        break missingId;
      }

      id = R.id.betSaldo;
      TextView betSaldo = ViewBindings.findChildViewById(rootView, id);
      if (betSaldo == null) {
        break missingId;
      }

      id = R.id.dialogIcon;
      ImageView dialogIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialogIcon == null) {
        break missingId;
      }

      // rootView is cast, not searched for; a root that is not a LinearLayout throws
      // ClassCastException even after every lookup succeeds.
      return new TrackbetBettingNotSoldLayoutBinding((LinearLayout) rootView, betContoGiocoNumber,
          betErrorCode, betErrorDescription, betSaldo, dialogIcon);
    }
    // For example, if betErrorDescription is the first view that cannot be found, the two lookups
    // before it pass and the message ends with id/betErrorDescription.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
