/*
 * Wraps track_bet_wrong_bet_dialog_layout_empty, whose LinearLayout root also serves as the dialog
 * container field. The binding therefore exposes one view twice, through getRoot and through the
 * public container field. bind performs no child lookups, only a null check and casts.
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

public final class TrackBetWrongBetDialogLayoutEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is always the same instance that getRoot returns.
   */
  @NonNull
  public final LinearLayout trackbetWrongBetDialogContainer;

  private TrackBetWrongBetDialogLayoutEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout trackbetWrongBetDialogContainer) {
    this.rootView = rootView;
    this.trackbetWrongBetDialogContainer = trackbetWrongBetDialogContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackBetWrongBetDialogLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackBetWrongBetDialogLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, so the returned view is the container itself; attaching is
    // done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.track_bet_wrong_bet_dialog_layout_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackBetWrongBetDialogLayoutEmptyBinding bind(@NonNull View rootView) {
    // Checked before the cast so that a null view fails with a message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is made, because the container is the root itself and is taken by cast. A root
    // that is not a LinearLayout throws ClassCastException here.
    LinearLayout trackbetWrongBetDialogContainer = (LinearLayout) rootView;

    return new TrackBetWrongBetDialogLayoutEmptyBinding((LinearLayout) rootView,
        trackbetWrongBetDialogContainer);
  }
}
