/*
 * Gives typed access to the promozioni_home_fragment tree, a RelativeLayout root with four
 * required children: a content container, a progress bar, a Material TabLayout and a ViewPager2.
 * The inflate overloads produce the tree and call bind. bind resolves the children in a fixed
 * order and passes them to the private constructor, or throws a NullPointerException naming the
 * first one it cannot find.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.melletor.mobile.bos.eurobet.R;

public final class PromozioniHomeFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout promoMainContent;

  @NonNull
  public final ProgressBar promoProgressView;

  /**
   * The Material TabLayout, not a framework widget; the tabLayout field of
   * PromoRankingLayoutBinding is, by contrast, a HorizontalScrollView.
   */
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 viewPager;

  private PromozioniHomeFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout promoMainContent, @NonNull ProgressBar promoProgressView,
      @NonNull TabLayout tabs, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.promoMainContent = promoMainContent;
    this.promoProgressView = promoProgressView;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromozioniHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout parameters for the root and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromozioniHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.promozioni_home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromozioniHomeFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is set before each lookup, so with promoMainContent and promoProgressView present and
    // tabs absent, the break leaves id at R.id.tabs and viewPager is not looked up.
    missingId: {
      id = R.id.promoMainContent;
      LinearLayout promoMainContent = ViewBindings.findChildViewById(rootView, id);
      if (promoMainContent == null) {
        break missingId;
      }

      id = R.id.promoProgressView;
      ProgressBar promoProgressView = ViewBindings.findChildViewById(rootView, id);
      if (promoProgressView == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only with all four children found; the root must be a RelativeLayout for this cast
      // to succeed.
      return new PromozioniHomeFragmentBinding((RelativeLayout) rootView, promoMainContent,
          promoProgressView, tabs, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
