/*
 * Gives typed access to a layout whose root view is itself a single Button, so `getRoot()` and
 * `enablePushForBet` return the same object. Both `inflate` overloads finish in `bind`, and `bind`
 * casts the root instead of searching for children.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melletor.mobile.bos.eurobet.R;

public final class TrackbetDetailEnableNotificationBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button enablePushForBet;

  private TrackbetDetailEnableNotificationBinding(@NonNull Button rootView,
      @NonNull Button enablePushForBet) {
    this.rootView = rootView;
    this.enablePushForBet = enablePushForBet;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackbetDetailEnableNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackbetDetailEnableNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand afterwards, so the parent still supplies
    // layout params. When `attachToParent` is true, `parent` must not be null, or `addView` throws
    // a `NullPointerException`.
    View root = inflater.inflate(R.layout.trackbet_detail_enable_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackbetDetailEnableNotificationBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There are no children to look up. The field is the root cast to `Button`, which throws a
    // `ClassCastException` if another view type is passed in.
    Button enablePushForBet = (Button) rootView;

    return new TrackbetDetailEnableNotificationBinding((Button) rootView, enablePushForBet);
  }
}
