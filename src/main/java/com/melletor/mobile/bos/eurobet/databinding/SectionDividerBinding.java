/*
 * Binding for the section_divider layout. Its root is a single View with no child IDs to look up,
 * so bind only rejects a null root and wraps the view.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melletor.mobile.bos.eurobet.R;

public final class SectionDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private SectionDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without being attached, so the returned view is the layout root.
    // addView attaches it afterwards, and only when the caller asks for it.
    View root = inflater.inflate(R.layout.section_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionDividerBinding bind(@NonNull View rootView) {
    // There are no child lookups to fail on a null view, so this explicit check is the only place
    // a null root is stopped before it gets wrapped.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SectionDividerBinding(rootView);
  }
}
