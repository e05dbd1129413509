/*
 * Wraps the text_home_promo_layout root, a FrameLayout, without any child references, so binding
 * only checks the view and casts it.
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

public final class TextHomePromoLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private TextHomePromoLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextHomePromoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextHomePromoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; it receives the view solely through the addView below,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.text_home_promo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextHomePromoLayoutBinding bind(@NonNull View rootView) {
    // With no children to look up there is no labelled block, and a null view is rejected at once
    // with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    return new TextHomePromoLayoutBinding((FrameLayout) rootView);
  }
}
