/*
 * Wraps the virtual_in_ordine_disordine_layout, whose LinearLayout root is the only view bound. It
 * is exposed both through getRoot() and as virtualBetGroupContainer, so bind does no id lookup.
 */
package com.library.virtual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.library.virtual.R;

public final class VirtualInOrdineDisordineLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout virtualBetGroupContainer;

  private VirtualInOrdineDisordineLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout virtualBetGroupContainer) {
    this.rootView = rootView;
    this.virtualBetGroupContainer = virtualBetGroupContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VirtualInOrdineDisordineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VirtualInOrdineDisordineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. A true attachToParent adds the root with addView
    // and so needs a non-null parent.
    View root = inflater.inflate(R.layout.virtual_in_ordine_disordine_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VirtualInOrdineDisordineLayoutBinding bind(@NonNull View rootView) {
    // Since @NonNull is not enforced at run time, this gives a NullPointerException with the
    // message "rootView" before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a LinearLayout throws ClassCastException here.
    LinearLayout virtualBetGroupContainer = (LinearLayout) rootView;
    return new VirtualInOrdineDisordineLayoutBinding((LinearLayout) rootView,
        virtualBetGroupContainer);
  }
}
