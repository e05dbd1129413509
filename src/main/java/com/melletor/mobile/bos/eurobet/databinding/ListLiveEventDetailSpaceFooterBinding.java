/*
 * Binds the list_live_event_detail_space_footer layout, whose FrameLayout root is its only bound
 * view, so the binding simply exposes that root through getRoot.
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

public final class ListLiveEventDetailSpaceFooterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * No child references are kept; the binding holds just the root.
   */
  private ListLiveEventDetailSpaceFooterBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListLiveEventDetailSpaceFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListLiveEventDetailSpaceFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_live_event_detail_space_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListLiveEventDetailSpaceFooterBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this check is the only guard. A null view throws a
    // NullPointerException whose message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root that is not a FrameLayout fails at this cast instead.
    return new ListLiveEventDetailSpaceFooterBinding((FrameLayout) rootView);
  }
}
