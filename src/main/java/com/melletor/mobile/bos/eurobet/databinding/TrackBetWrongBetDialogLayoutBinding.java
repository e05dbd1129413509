/*
 * Wraps the track_bet_wrong_bet_dialog_layout root, a LinearLayout, without any child references;
 * both inflate paths end in bind, which only null-checks and casts the view.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melletor.mobile.bos.eurobet.R;

public final class TrackBetWrongBetDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private TrackBetWrongBetDialogLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackBetWrongBetDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackBetWrongBetDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so the layout root comes back; attaching it is a separate
    // step.
    View root = inflater.inflate(R.layout.track_bet_wrong_bet_dialog_layout, parent, false);
    // This needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackBetWrongBetDialogLayoutBinding bind(@NonNull View rootView) {
    // A null view fails here, with the parameter name as the message, before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException.
    return new TrackBetWrongBetDialogLayoutBinding((LinearLayout) rootView);
  }
}
