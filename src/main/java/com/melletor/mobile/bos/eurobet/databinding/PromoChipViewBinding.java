/*
 * Wraps a layout whose only view is a Chip root, so the binding exposes just getRoot and no child
 * fields. Inflate builds the layout detached and adds it to the parent on request, and bind casts
 * the root.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.melletor.mobile.bos.eurobet.R;

public final class PromoChipViewBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private PromoChipViewBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoChipViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromoChipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.promo_chip_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromoChipViewBinding bind(@NonNull View rootView) {
    // A null root fails at once with the argument name as message, before any cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookups are needed; a root that is not a Chip throws ClassCastException here.
    return new PromoChipViewBinding((Chip) rootView);
  }
}
