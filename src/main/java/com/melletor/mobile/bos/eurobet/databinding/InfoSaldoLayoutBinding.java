/*
 * Binds the info_saldo_layout layout, whose LinearLayout root is the only view exposed, both as
 * getRoot and as infoSaldoContainer. bind performs no child lookups, so it cannot fail for a
 * missing ID; it only rejects a null root and casts it.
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

public final class InfoSaldoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout infoSaldoContainer;

  private InfoSaldoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout infoSaldoContainer) {
    this.rootView = rootView;
    this.infoSaldoContainer = infoSaldoContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoSaldoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoSaldoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the LinearLayout root itself is returned. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.info_saldo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoSaldoLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    LinearLayout infoSaldoContainer = (LinearLayout) rootView;

    return new InfoSaldoLayoutBinding((LinearLayout) rootView, infoSaldoContainer);
  }
}
