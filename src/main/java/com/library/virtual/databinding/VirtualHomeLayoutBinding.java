/*
 * Binds the virtual_home_layout: a RelativeLayout root with thirteen required descendants,
 * covering content and betslip containers, error views, a progress bar, two buttons, tabs, a
 * ViewPager and a fragment container. Every field except the root is found by id lookup. bind
 * checks the ids in field order and stops at the first missing one, throwing a
 * NullPointerException that carries its resource name. The private constructor stores each view
 * once in a final field, so later code can read them without null checks.
 */
package com.library.virtual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.library.virtual.R;

public final class VirtualHomeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout betslipContainer;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final FrameLayout emptyChannelError;

  @NonNull
  public final ConstraintLayout errorContainer;

  @NonNull
  public final TextView errorInfoTxt;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final AppCompatImageView imageView8;

  @NonNull
  public final Button openFootballSectionButton;

  @NonNull
  public final ProgressBar progressVirtual;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final FrameLayout virtualFragmentContainer;

  private VirtualHomeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout betslipContainer, @NonNull LinearLayout contentContainer,
      @NonNull FrameLayout emptyChannelError, @NonNull ConstraintLayout errorContainer,
      @NonNull TextView errorInfoTxt, @NonNull Guideline guideline4,
      @NonNull AppCompatImageView imageView8, @NonNull Button openFootballSectionButton,
      @NonNull ProgressBar progressVirtual, @NonNull Button retryButton, @NonNull TabLayout tabs,
      @NonNull ViewPager viewPager, @NonNull FrameLayout virtualFragmentContainer) {
    this.rootView = rootView;
    this.betslipContainer = betslipContainer;
    this.contentContainer = contentContainer;
    this.emptyChannelError = emptyChannelError;
    this.errorContainer = errorContainer;
    this.errorInfoTxt = errorInfoTxt;
    this.guideline4 = guideline4;
    this.imageView8 = imageView8;
    this.openFootballSectionButton = openFootballSectionButton;
    this.progressVirtual = progressVirtual;
    this.retryButton = retryButton;
    this.tabs = tabs;
    this.viewPager = viewPager;
    this.virtualFragmentContainer = virtualFragmentContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VirtualHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VirtualHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; attaching happens via addView below, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.virtual_home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VirtualHomeLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id is updated before each lookup so a break reports the right view. With
      // betslipContainer present but contentContainer absent, the message names contentContainer.
      id = R.id.betslipContainer;
      FrameLayout betslipContainer = ViewBindings.findChildViewById(rootView, id);
      if (betslipContainer == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.emptyChannelError;
      FrameLayout emptyChannelError = ViewBindings.findChildViewById(rootView, id);
      if (emptyChannelError == null) {
        break missingId;
      }

      id = R.id.errorContainer;
      ConstraintLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.errorInfoTxt;
      TextView errorInfoTxt = ViewBindings.findChildViewById(rootView, id);
      if (errorInfoTxt == null) {
        break missingId;
      }

      id = R.id.guideline4;
      // Guideline is required like any other view, so removing it from the layout makes bind throw
      // here.
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      AppCompatImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.openFootballSectionButton;
      Button openFootballSectionButton = ViewBindings.findChildViewById(rootView, id);
      if (openFootballSectionButton == null) {
        break missingId;
      }

      id = R.id.progressVirtual;
      ProgressBar progressVirtual = ViewBindings.findChildViewById(rootView, id);
      if (progressVirtual == null) {
        break missingId;
      }

      id = R.id.retryButton;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The resource id is virtual_fragment_container, while the field is
      // virtualFragmentContainer. Error messages show the resource name, not the field name.
      id = R.id.virtual_fragment_container;
      FrameLayout virtualFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (virtualFragmentContainer == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type throws ClassCastException even after all
      // thirteen lookups succeed.
      return new VirtualHomeLayoutBinding((RelativeLayout) rootView, betslipContainer,
          contentContainer, emptyChannelError, errorContainer, errorInfoTxt, guideline4, imageView8,
          openFootballSectionButton, progressVirtual, retryButton, tabs, viewPager,
          virtualFragmentContainer);
    }
    // getResourceName turns the stored int id back into its package:type/entry string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
