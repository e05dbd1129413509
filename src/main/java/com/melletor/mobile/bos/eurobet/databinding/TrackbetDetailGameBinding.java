/*
 * Gives typed access to a layout whose root is a single `TextView`, so `getRoot()` and
 * `trackbetdetailGame` return the same object. Both `inflate` overloads end in `bind`, which
 * null-checks and casts the root instead of searching for children.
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

public final class TrackbetDetailGameBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView trackbetdetailGame;

  private TrackbetDetailGameBinding(@NonNull TextView rootView,
      @NonNull TextView trackbetdetailGame) {
    this.rootView = rootView;
    this.trackbetdetailGame = trackbetdetailGame;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackbetDetailGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackbetDetailGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand only when `attachToParent` is true;
    // `parent` must then be non-null.
    View root = inflater.inflate(R.layout.trackbet_detail_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackbetDetailGameBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The field is the root itself. A view that is not a `TextView` throws `ClassCastException`
    // here.
    TextView trackbetdetailGame = (TextView) rootView;

    return new TrackbetDetailGameBinding((TextView) rootView, trackbetdetailGame);
  }
}
