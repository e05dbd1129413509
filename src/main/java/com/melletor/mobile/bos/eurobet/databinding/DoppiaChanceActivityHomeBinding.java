/*
 * Binds a layout whose root is a FrameLayout and has no looked-up children. The container field
 * and getRoot both return that same root view.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melletor.mobile.bos.eurobet.R;

public final class DoppiaChanceActivityHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  private DoppiaChanceActivityHomeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoppiaChanceActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root that is not attached to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoppiaChanceActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.doppia_chance_activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoppiaChanceActivityHomeBinding bind(@NonNull View rootView) {
    // The lookups that bind null-check in the other bindings do not exist here, and casting null
    // does not throw. Without this check, null would end up in both @NonNull fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // container is the root itself, so any root that is not a FrameLayout fails here with a
    // ClassCastException.
    FrameLayout container = (FrameLayout) rootView;

    return new DoppiaChanceActivityHomeBinding((FrameLayout) rootView, container);
  }
}
