/*
 * Wraps the virtual_football_fragment layout, whose FrameLayout root is the only view bound.
 * virtualWebviewContainer is that same root, so bind does no id lookup and can never report a
 * missing child.
 */
package com.library.virtual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.library.virtual.R;

public final class VirtualFootballFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout virtualWebviewContainer;

  private VirtualFootballFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout virtualWebviewContainer) {
    this.rootView = rootView;
    this.virtualWebviewContainer = virtualWebviewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VirtualFootballFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VirtualFootballFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.virtual_football_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VirtualFootballFragmentBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at run time, so this test gives a NullPointerException with the
    // message "rootView" before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a FrameLayout throws ClassCastException here.
    FrameLayout virtualWebviewContainer = (FrameLayout) rootView;
    return new VirtualFootballFragmentBinding((FrameLayout) rootView, virtualWebviewContainer);
  }
}
