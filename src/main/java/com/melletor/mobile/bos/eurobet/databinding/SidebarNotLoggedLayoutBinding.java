/*
 * Wraps the sidebar_not_logged_layout layout, whose only exposed view is its root LinearLayout,
 * published both through getRoot and as notLoggedMenuItemsContainer. The inflate overloads build
 * the view and hand it to bind, which does no child lookups.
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

public final class SidebarNotLoggedLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout notLoggedMenuItemsContainer;

  private SidebarNotLoggedLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout notLoggedMenuItemsContainer) {
    this.rootView = rootView;
    this.notLoggedMenuItemsContainer = notLoggedMenuItemsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SidebarNotLoggedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SidebarNotLoggedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sidebar_not_logged_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SidebarNotLoggedLayoutBinding bind(@NonNull View rootView) {
    // With no child lookup that could fail, this explicit check is the only guard against a null
    // root, and it throws before the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root cast to LinearLayout, so both fields hold the same view. A root of
    // another type throws ClassCastException.
    LinearLayout notLoggedMenuItemsContainer = (LinearLayout) rootView;

    return new SidebarNotLoggedLayoutBinding((LinearLayout) rootView, notLoggedMenuItemsContainer);
  }
}
