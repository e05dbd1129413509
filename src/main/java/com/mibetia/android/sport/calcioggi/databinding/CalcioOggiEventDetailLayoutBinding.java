/*
 * Binds calcio_oggi_event_detail_layout, a ConstraintLayout root holding a TabLayout, an
 * ImageView, a ViewPager2, a ProgressBar and a FrameLayout. Either inflate() overload creates the
 * tree and delegates to bind(). bind() finds each child by id in declaration order and builds a
 * holder with final fields from them. When any child is missing, bind() throws a
 * NullPointerException with that view's resource name instead of returning a partly filled
 * binding.
 */
package com.mibetia.android.sport.calcioggi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.mibetia.android.sport.calcioggi.R;
import com.google.android.material.tabs.TabLayout;

public final class CalcioOggiEventDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout categoryTabLayout;

  @NonNull
  public final ImageView eventPromoImage;

  @NonNull
  public final ViewPager2 eventsPager;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final FrameLayout promoContainer;

  private CalcioOggiEventDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout categoryTabLayout, @NonNull ImageView eventPromoImage,
      @NonNull ViewPager2 eventsPager, @NonNull ProgressBar progress,
      @NonNull FrameLayout promoContainer) {
    this.rootView = rootView;
    this.categoryTabLayout = categoryTabLayout;
    this.eventPromoImage = eventPromoImage;
    this.eventsPager = eventsPager;
    this.progress = progress;
    this.promoContainer = promoContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalcioOggiEventDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent means layout parameters declared on the root element are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalcioOggiEventDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calcio_oggi_event_detail_layout, parent, false);
    if (attachToParent) {
      // The view is added here rather than through the inflater, so the value handed to bind() is
      // always the layout root. This line throws if parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalcioOggiEventDetailLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can name it.
    int id;
    missingId: {
      id = R.id.categoryTabLayout;
      TabLayout categoryTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryTabLayout == null) {
        break missingId;
      }

      id = R.id.eventPromoImage;
      ImageView eventPromoImage = ViewBindings.findChildViewById(rootView, id);
      if (eventPromoImage == null) {
        break missingId;
      }

      id = R.id.eventsPager;
      ViewPager2 eventsPager = ViewBindings.findChildViewById(rootView, id);
      if (eventsPager == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.promoContainer;
      FrameLayout promoContainer = ViewBindings.findChildViewById(rootView, id);
      if (promoContainer == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast requires the root to be a
      // ConstraintLayout; otherwise ClassCastException is thrown instead of the missing-view
      // error.
      return new CalcioOggiEventDetailLayoutBinding((ConstraintLayout) rootView, categoryTabLayout,
          eventPromoImage, eventsPager, progress, promoContainer);
    }
    // getResourceName turns the failing id into its full resource name in package:type/entry form.
    // For example, a missing pager is reported by the name of R.id.eventsPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
