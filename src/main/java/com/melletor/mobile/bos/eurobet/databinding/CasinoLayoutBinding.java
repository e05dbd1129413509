/*
 * Inflates or wraps the casino layout, whose root is a single FrameLayout, and exposes that one
 * view twice: as the root and as casinoContent. Both inflate overloads end in bind, which only
 * null-checks and casts the view it is given.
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

public final class CasinoLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout casinoContent;

  private CasinoLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout casinoContent) {
    this.rootView = rootView;
    this.casinoContent = casinoContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasinoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasinoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attachToRoot is false; attaching is done by
    // addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.casino_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasinoLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // casinoContent is the root itself, not a child; a root that is not a FrameLayout throws
    // ClassCastException here.
    FrameLayout casinoContent = (FrameLayout) rootView;

    return new CasinoLayoutBinding((FrameLayout) rootView, casinoContent);
  }
}
