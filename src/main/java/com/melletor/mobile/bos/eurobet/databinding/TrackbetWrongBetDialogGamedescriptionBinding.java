/*
 * Wraps R.layout.trackbet_wrong_bet_dialog_gamedescription, whose root is a single TextView.
 * Because of that, bind does no child lookups and only casts the root.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melletor.mobile.bos.eurobet.R;

public final class TrackbetWrongBetDialogGamedescriptionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView trackBetDialoggameDescription;

  private TrackbetWrongBetDialogGamedescriptionBinding(@NonNull TextView rootView,
      @NonNull TextView trackBetDialoggameDescription) {
    this.rootView = rootView;
    this.trackBetDialoggameDescription = trackBetDialoggameDescription;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackbetWrongBetDialogGamedescriptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackbetWrongBetDialogGamedescriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.trackbet_wrong_bet_dialog_gamedescription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackbetWrongBetDialogGamedescriptionBinding bind(@NonNull View rootView) {
    // Casting null would succeed and leave null fields, so a null root is rejected here with a
    // message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is itself the text view, so trackBetDialoggameDescription and getRoot refer to the
    // same object.
    TextView textView = (TextView) rootView;

    return new TrackbetWrongBetDialogGamedescriptionBinding((TextView) rootView, textView);
  }
}
