/*
 * Binding for sidebar_layout. This layout's views are inflated straight into a parent that the
 * caller supplies. That parent then becomes the binding's root, which is why there is no
 * one-argument inflate and no attach flag. bind searches the given view for the two required
 * children and stores it without a cast.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletor.mobile.bos.eurobet.R;

public final class SidebarLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout sideBarMainContent;

  @NonNull
  public final ViewFlipper sideBarViewFlipper;

  private SidebarLayoutBinding(@NonNull View rootView, @NonNull LinearLayout sideBarMainContent,
      @NonNull ViewFlipper sideBarViewFlipper) {
    this.rootView = rootView;
    this.sideBarMainContent = sideBarMainContent;
    this.sideBarViewFlipper = sideBarViewFlipper;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SidebarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout's views are placed into it, and bind then uses that
    // same parent as the root to search and store.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent. Its return value is not used, because
    // bind is handed parent directly.
    inflater.inflate(R.layout.sidebar_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static SidebarLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.sideBarMainContent;
      LinearLayout sideBarMainContent = ViewBindings.findChildViewById(rootView, id);
      if (sideBarMainContent == null) {
        break missingId;
      }

      id = R.id.sideBarViewFlipper;
      ViewFlipper sideBarViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (sideBarViewFlipper == null) {
        break missingId;
      }

      // rootView is stored as a plain View with no cast, so any view type that contains both IDs
      // is accepted as the root.
      return new SidebarLayoutBinding(rootView, sideBarMainContent, sideBarViewFlipper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
