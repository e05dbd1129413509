/*
 * Binds the home screen layout: a FrameLayout root holding seven required children. These are a
 * CasinoChipView, an AppBarLayout, a ProgressBar, a NestedScrollCoordinatorLayout, a
 * NestedScrollingListView, a FrameLayout named promoWebview and a ViewStub named virtualStub.
 * inflate turns the layout resource into a tree and hands it to bind, which resolves the children
 * by id in a fixed order. bind throws with the resource name of the first missing id. The
 * resulting object only stores the found views, reached through public final fields, with the root
 * returned by getRoot.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.mobile.gvc.android.resources.util.material.NestedScrollCoordinatorLayout;
import com.mobile.gvc.android.resources.util.material.NestedScrollingListView;
import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.util.view.CasinoChipView;

public final class NewHomeLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CasinoChipView casinoChip;

  @NonNull
  public final AppBarLayout homeAppBarLayout;

  @NonNull
  public final ProgressBar homeBetProgress;

  @NonNull
  public final NestedScrollCoordinatorLayout homeContainer;

  @NonNull
  public final NestedScrollingListView homeMainListView;

  @NonNull
  public final FrameLayout promoWebview;

  /**
   * Inflating a ViewStub removes it from the tree and returns the new view, while this field keeps
   * pointing at the stub. Take the inflated view from the return value of inflate, not from here.
   */
  @NonNull
  public final ViewStub virtualStub;

  /**
   * Private, so only bind creates instances, and only once all seven lookups have succeeded.
   */
  private NewHomeLayoutBinding(@NonNull FrameLayout rootView, @NonNull CasinoChipView casinoChip,
      @NonNull AppBarLayout homeAppBarLayout, @NonNull ProgressBar homeBetProgress,
      @NonNull NestedScrollCoordinatorLayout homeContainer,
      @NonNull NestedScrollingListView homeMainListView, @NonNull FrameLayout promoWebview,
      @NonNull ViewStub virtualStub) {
    this.rootView = rootView;
    this.casinoChip = casinoChip;
    this.homeAppBarLayout = homeAppBarLayout;
    this.homeBetProgress = homeBetProgress;
    this.homeContainer = homeContainer;
    this.homeMainListView = homeMainListView;
    this.promoWebview = promoWebview;
    this.virtualStub = virtualStub;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are ignored, so layout params must be set when
    // the root is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root even when a parent is given.
    // parent must be non-null if attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.new_home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewHomeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the labeled block at the first missing view, keeping its id for the error.
    int id;
    missingId: {
      // The field casinoChip comes from the id casino_chip, and promoWebview from promo_webview;
      // search the layout by the id spelling.
      id = R.id.casino_chip;
      CasinoChipView casinoChip = ViewBindings.findChildViewById(rootView, id);
      if (casinoChip == null) {
        break missingId;
      }

      id = R.id.homeAppBarLayout;
      AppBarLayout homeAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeAppBarLayout == null) {
        break missingId;
      }

      id = R.id.homeBetProgress;
      ProgressBar homeBetProgress = ViewBindings.findChildViewById(rootView, id);
      if (homeBetProgress == null) {
        break missingId;
      }

      id = R.id.homeContainer;
      NestedScrollCoordinatorLayout homeContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeContainer == null) {
        break missingId;
      }

      id = R.id.homeMainListView;
      NestedScrollingListView homeMainListView = ViewBindings.findChildViewById(rootView, id);
      if (homeMainListView == null) {
        break missingId;
      }

      id = R.id.promo_webview;
      FrameLayout promoWebview = ViewBindings.findChildViewById(rootView, id);
      if (promoWebview == null) {
        break missingId;
      }

      id = R.id.virtualStub;
      // Once the stub has been inflated it is gone from the tree, so bind on such a tree fails at
      // this lookup unless another view carries the same id.
      ViewStub virtualStub = ViewBindings.findChildViewById(rootView, id);
      if (virtualStub == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root type throws ClassCastException.
      return new NewHomeLayoutBinding((FrameLayout) rootView, casinoChip, homeAppBarLayout,
          homeBetProgress, homeContainer, homeMainListView, promoWebview, virtualStub);
    }
    // The message carries the full resource name of the first missing id, e.g. a missing
    // homeBetProgress is reported even if later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
