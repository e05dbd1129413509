/*
 * Binds a layout whose only exposed view is its root FrameLayout, published both through getRoot
 * and as schedinaEliminaScommesseButton. inflate creates the view without attaching it, adds it to
 * parent on request, and then calls bind. bind wraps the root without looking up any child, so it
 * fails only on a null root or on a root of another type.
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

public final class VirtualSchedinaRemoveAllLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout schedinaEliminaScommesseButton;

  private VirtualSchedinaRemoveAllLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout schedinaEliminaScommesseButton) {
    this.rootView = rootView;
    this.schedinaEliminaScommesseButton = schedinaEliminaScommesseButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VirtualSchedinaRemoveAllLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VirtualSchedinaRemoveAllLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.virtual_schedina_remove_all_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VirtualSchedinaRemoveAllLayoutBinding bind(@NonNull View rootView) {
    // Explicit because no lookup here would dereference rootView, and casting null succeeds, so
    // without this check a null root would be stored silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root; the cast throws ClassCastException if the layout's root is not a
    // FrameLayout.
    FrameLayout schedinaEliminaScommesseButton = (FrameLayout) rootView;

    return new VirtualSchedinaRemoveAllLayoutBinding((FrameLayout) rootView,
        schedinaEliminaScommesseButton);
  }
}
