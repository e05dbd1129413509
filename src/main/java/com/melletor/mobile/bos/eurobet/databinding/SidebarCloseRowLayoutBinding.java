/*
 * Typed access to the views of sidebar_close_row_layout: an ImageButton and an ImageView inside a
 * LinearLayout root. The inflate overloads create the root and pass it to bind. bind finds both
 * children by ID before building the holder and throws naming the first one that is absent. The
 * holder's fields stay fixed afterwards.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletor.mobile.bos.eurobet.R;

public final class SidebarCloseRowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton closeSideBar;

  @NonNull
  public final ImageView ivSidebarEurobetLogo;

  private SidebarCloseRowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton closeSideBar, @NonNull ImageView ivSidebarEurobetLogo) {
    this.rootView = rootView;
    this.closeSideBar = closeSideBar;
    this.ivSidebarEurobetLogo = ivSidebarEurobetLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SidebarCloseRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SidebarCloseRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false, so the returned view is the row's own root and
    // the parent only shapes its LayoutParams. attachToParent decides separately whether addView
    // runs.
    View root = inflater.inflate(R.layout.sidebar_close_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SidebarCloseRowLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported below.
    int id;
    missingId: {
      // closeSideBar is checked before the logo image. If both are missing, the exception names
      // closeSideBar.
      id = R.id.closeSideBar;
      ImageButton closeSideBar = ViewBindings.findChildViewById(rootView, id);
      if (closeSideBar == null) {
        break missingId;
      }

      id = R.id.iv_sidebar_eurobet_logo;
      ImageView ivSidebarEurobetLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSidebarEurobetLogo == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Otherwise this cast throws ClassCastException after both
      // lookups have already succeeded.
      return new SidebarCloseRowLayoutBinding((LinearLayout) rootView, closeSideBar,
          ivSidebarEurobetLogo);
    }
    // id holds R.id.closeSideBar or R.id.iv_sidebar_eurobet_logo, whichever lookup broke out. Its
    // resource name becomes the end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
