/*
 * Wraps the sidebar_sub_item_row layout: a LinearLayout root containing an inner LinearLayout and
 * two TextViews, subItemTextNumber and subItemTextTitle. The inflate overloads produce the root
 * and delegate to bind, which resolves the three children in declaration order and stores them in
 * final fields. subItemLinearLy is a separate descendant found by lookup, not the root itself.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletor.mobile.bos.eurobet.R;

public final class SidebarSubItemRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout subItemLinearLy;

  @NonNull
  public final TextView subItemTextNumber;

  @NonNull
  public final TextView subItemTextTitle;

  private SidebarSubItemRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout subItemLinearLy, @NonNull TextView subItemTextNumber,
      @NonNull TextView subItemTextTitle) {
    this.rootView = rootView;
    this.subItemLinearLy = subItemLinearLy;
    this.subItemTextNumber = subItemTextNumber;
    this.subItemTextTitle = subItemTextTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SidebarSubItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SidebarSubItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attachment so the root is returned as-is; a true attachToParent then needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.sidebar_sub_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SidebarSubItemRowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order subItemLinearLy, subItemTextNumber, subItemTextTitle, and id is set
    // before each one. If only subItemTextTitle is absent, the first two lookups succeed and the
    // exception names subItemTextTitle's ID.
    missingId: {
      id = R.id.subItemLinearLy;
      LinearLayout subItemLinearLy = ViewBindings.findChildViewById(rootView, id);
      if (subItemLinearLy == null) {
        break missingId;
      }

      id = R.id.subItemTextNumber;
      TextView subItemTextNumber = ViewBindings.findChildViewById(rootView, id);
      if (subItemTextNumber == null) {
        break missingId;
      }

      id = R.id.subItemTextTitle;
      TextView subItemTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (subItemTextTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. Casting the root to LinearLayout throws
      // ClassCastException for any other root type.
      return new SidebarSubItemRowBinding((LinearLayout) rootView, subItemLinearLy,
          subItemTextNumber, subItemTextTitle);
    }
    // The message joins the fixed prefix with the resource name of whichever ID stopped the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
