/*
 * Wraps the rp_main_frag layout, whose root is a FrameLayout with no child views bound, so the
 * binding holds only that root. Both inflate overloads build the tree and hand it to bind, which
 * rejects a null view and then casts the root.
 */
package com.mibetia.recoverypassword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mibetia.recoverypassword.R;

public final class RpMainFragBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private RpMainFragBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RpMainFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RpMainFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for the root's LayoutParams; addView attaches it when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.rp_main_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RpMainFragBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a FrameLayout.
    return new RpMainFragBinding((FrameLayout) rootView);
  }
}
