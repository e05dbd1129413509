/*
 * Binds the header_live_preferiti layout, which exposes no child views: inflate attaches the
 * layout's content into the required parent, and bind wraps that parent as the root.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.melletor.mobile.bos.eurobet.R;

import java.util.Objects;

public final class HeaderLivePreferitiBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private HeaderLivePreferitiBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderLivePreferitiBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent, the two-argument inflate attaches the inflated views to it, which is
    // why the parent, not an inflated view, is bound.
    inflater.inflate(R.layout.header_live_preferiti, parent);
    return bind(parent);
  }

  @NonNull
  public static HeaderLivePreferitiBinding bind(@NonNull View rootView) {
    // Only a null root can fail here, since there are no ids to resolve.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HeaderLivePreferitiBinding(rootView);
  }
}
