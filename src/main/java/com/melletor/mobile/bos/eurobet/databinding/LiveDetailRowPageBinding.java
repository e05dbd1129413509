/*
 * Binds the live_detail_row_page layout, whose root is itself a FlowLayout, and exposes that root
 * both through getRoot and as outcomesContainer.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melletor.mobile.bos.eurobet.R;
import com.wefika.flowlayout.FlowLayout;

public final class LiveDetailRowPageBinding implements ViewBinding {
  @NonNull
  private final FlowLayout rootView;

  /**
   * Same FlowLayout as rootView; no separate child view stands behind this field.
   */
  @NonNull
  public final FlowLayout outcomesContainer;

  private LiveDetailRowPageBinding(@NonNull FlowLayout rootView,
      @NonNull FlowLayout outcomesContainer) {
    this.rootView = rootView;
    this.outcomesContainer = outcomesContainer;
  }

  @Override
  @NonNull
  public FlowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDetailRowPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDetailRowPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_detail_row_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDetailRowPageBinding bind(@NonNull View rootView) {
    // No child lookups happen here, so this null check is the only validation. A null view throws
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FlowLayout fails here with ClassCastException. Both constructor
    // arguments receive the same cast object.
    FlowLayout outcomesContainer = (FlowLayout) rootView;
    return new LiveDetailRowPageBinding((FlowLayout) rootView, outcomesContainer);
  }
}
