/*
 * Binds home_promo_container_layout, a FrameLayout root that is also exposed as promoContainer and
 * holds a PromoViewPager. inflate builds the tree without attaching, adds it to parent only when
 * attachToParent is true, then calls bind. bind resolves the pager by id, and if it is missing
 * throws with that id's resource name; otherwise it casts the root for both root fields.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.util.widget.PromoViewPager;

public final class HomePromoContainerLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PromoViewPager homePromoPager;

  @NonNull
  public final FrameLayout promoContainer;

  private HomePromoContainerLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull PromoViewPager homePromoPager, @NonNull FrameLayout promoContainer) {
    this.rootView = rootView;
    this.homePromoPager = homePromoPager;
    this.promoContainer = promoContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePromoContainerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePromoContainerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root correct layout params while returning
    // the layout's own FrameLayout for bind.
    View root = inflater.inflate(R.layout.home_promo_container_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePromoContainerLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The pager is the only looked-up child, so it is the only id this method can report as
      // missing.
      id = R.id.home_promo_pager;
      PromoViewPager homePromoPager = ViewBindings.findChildViewById(rootView, id);
      if (homePromoPager == null) {
        break missingId;
      }

      // promoContainer is the root itself cast to FrameLayout, so it and getRoot() are the same
      // object; a root of another type throws ClassCastException here.
      FrameLayout promoContainer = (FrameLayout) rootView;

      return new HomePromoContainerLayoutBinding((FrameLayout) rootView, homePromoPager,
          promoContainer);
    }
    // Reached only through the break, when id is still home_promo_pager; the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
