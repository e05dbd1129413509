/*
 * Wraps a layout whose root is a `LinearLayout` and exposes no child views; the binding only gives
 * typed access to that root. Both `inflate` overloads end in `bind`, which rejects null and casts.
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

public final class TrackbetDetailMultiplaLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private TrackbetDetailMultiplaLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackbetDetailMultiplaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackbetDetailMultiplaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to `parent` only when `attachToParent` is true,
    // which needs a non-null `parent`.
    View root = inflater.inflate(R.layout.trackbet_detail_multipla_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackbetDetailMultiplaLayoutBinding bind(@NonNull View rootView) {
    // The `@NonNull` annotation is not enforced at run time, so this check turns a null argument
    // into a named exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookups are made; the cast fails if the root is not a `LinearLayout`.
    return new TrackbetDetailMultiplaLayoutBinding((LinearLayout) rootView);
  }
}
