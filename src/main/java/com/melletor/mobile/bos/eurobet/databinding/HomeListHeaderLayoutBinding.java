/*
 * Binds home_list_header_layout, a LinearLayout root that is also exposed as
 * homelistHeaderContainer, together with a LinearLayout homeQuickSportList and a
 * HorizontalScrollView. inflate builds the tree without attaching, adds it to parent only when
 * attachToParent is true, and passes the root to bind. bind looks up homeQuickSportList, casts the
 * root, then looks up sportHorizontalContainer, stopping at the first missing id.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletor.mobile.bos.eurobet.R;

public final class HomeListHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout homeQuickSportList;

  @NonNull
  public final LinearLayout homelistHeaderContainer;

  @NonNull
  public final HorizontalScrollView sportHorizontalContainer;

  private HomeListHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout homeQuickSportList, @NonNull LinearLayout homelistHeaderContainer,
      @NonNull HorizontalScrollView sportHorizontalContainer) {
    this.rootView = rootView;
    this.homeQuickSportList = homeQuickSportList;
    this.homelistHeaderContainer = homelistHeaderContainer;
    this.sportHorizontalContainer = sportHorizontalContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeListHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeListHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than parent,
    // which is what bind casts and stores.
    View root = inflater.inflate(R.layout.home_list_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeListHeaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.homeQuickSportList;
      // This is checked first, so when both children are missing the exception names
      // homeQuickSportList and sportHorizontalContainer is never searched.
      LinearLayout homeQuickSportList = ViewBindings.findChildViewById(rootView, id);
      if (homeQuickSportList == null) {
        break missingId;
      }

      // homelistHeaderContainer is the root itself, not a separate child, so it and getRoot() are
      // the same LinearLayout; a root of another type throws ClassCastException here.
      LinearLayout homelistHeaderContainer = (LinearLayout) rootView;

      id = R.id.sportHorizontalContainer;
      // The result is inferred as HorizontalScrollView, so a view of a different class with this
      // id fails at this assignment.
      HorizontalScrollView sportHorizontalContainer = ViewBindings.findChildViewById(rootView, id);
      if (sportHorizontalContainer == null) {
        break missingId;
      }

      // rootView is cast again here; this succeeds whenever the earlier cast to
      // homelistHeaderContainer did.
      return new HomeListHeaderLayoutBinding((LinearLayout) rootView, homeQuickSportList,
          homelistHeaderContainer, sportHorizontalContainer);
    }
    // getResourceName converts the last assigned id into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
