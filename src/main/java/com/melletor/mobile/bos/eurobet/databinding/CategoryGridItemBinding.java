/*
 * Turns a category grid item layout into typed fields: the item image, a nested binding for the
 * info icon block, and the ConstraintLayout root, which doubles as listItem. Both inflate
 * overloads funnel into bind. bind fails fast with the resource name of the first required child
 * it cannot find.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletor.mobile.bos.eurobet.R;

public final class CategoryGridItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView casinoGameItemImage;

  @NonNull
  public final InfoIconLayoutBinding iconInfoLayout;

  @NonNull
  public final ConstraintLayout listItem;

  private CategoryGridItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView casinoGameItemImage, @NonNull InfoIconLayoutBinding iconInfoLayout,
      @NonNull ConstraintLayout listItem) {
    this.rootView = rootView;
    this.casinoGameItemImage = casinoGameItemImage;
    this.iconInfoLayout = iconInfoLayout;
    this.listItem = listItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it is attached by addView below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.category_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryGridItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, after a break out of this block, it holds the id
    // that was missing; findChildViewById searches the descendants of rootView, not rootView
    // itself.
    missingId: {
      id = R.id.casino_game_item_image;
      ImageView casinoGameItemImage = ViewBindings.findChildViewById(rootView, id);
      if (casinoGameItemImage == null) {
        break missingId;
      }

      id = R.id.icon_info_layout;
      View iconInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconInfoLayout == null) {
        break missingId;
      }
      // The included view is wrapped in its own InfoIconLayoutBinding rather than stored as a
      // plain View.
      InfoIconLayoutBinding binding_iconInfoLayout = InfoIconLayoutBinding.bind(iconInfoLayout);

      ConstraintLayout listItem = (ConstraintLayout) rootView;

      return new CategoryGridItemBinding((ConstraintLayout) rootView, casinoGameItemImage,
          binding_iconInfoLayout, listItem);
    }
    // getResourceName gives a readable package:type/name string for the error message instead of a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
