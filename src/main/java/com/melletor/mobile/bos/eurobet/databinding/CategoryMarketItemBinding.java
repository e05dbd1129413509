/*
 * Binds a category market row, a LinearLayout holding the market name text and an image for the
 * group's expanded state, to typed fields. inflate builds the view from the layout and then
 * delegates to bind. bind requires both children to be present and reports the first absent one by
 * resource name.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletor.mobile.bos.eurobet.R;

public final class CategoryMarketItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView groupExpandedStatus;

  @NonNull
  public final TextView tvCategoryMarketName;

  private CategoryMarketItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView groupExpandedStatus, @NonNull TextView tvCategoryMarketName) {
    this.rootView = rootView;
    this.groupExpandedStatus = groupExpandedStatus;
    this.tvCategoryMarketName = tvCategoryMarketName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryMarketItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryMarketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root proper layout params without
    // attaching it; attachment is done by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.category_market_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryMarketItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, group_expanded_status first, so if both views are missing the error
    // names that one; id keeps the last id tried for the message.
    missingId: {
      id = R.id.group_expanded_status;
      ImageView groupExpandedStatus = ViewBindings.findChildViewById(rootView, id);
      if (groupExpandedStatus == null) {
        break missingId;
      }

      id = R.id.tv_category_market_name;
      TextView tvCategoryMarketName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryMarketName == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a LinearLayout; a different root type
      // throws ClassCastException here.
      return new CategoryMarketItemBinding((LinearLayout) rootView, groupExpandedStatus,
          tvCategoryMarketName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
