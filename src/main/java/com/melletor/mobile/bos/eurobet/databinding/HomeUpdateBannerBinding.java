/*
 * Binds the home_update_banner layout, a ConstraintLayout with a Button, an ImageButton, a
 * LottieAnimationView and two TextViews. Both inflate overloads end in bind, which resolves the
 * five children one after another under a labelled block. The first null result exits the block
 * and becomes a NullPointerException carrying that child's resource name. An instance is built
 * only when every lookup succeeds, so none ever holds a null view.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.melletor.mobile.bos.eurobet.R;

public final class HomeUpdateBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button2;

  @NonNull
  public final ImageButton closeUpdateBanner;

  @NonNull
  public final LottieAnimationView imageView3;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  private HomeUpdateBannerBinding(@NonNull ConstraintLayout rootView, @NonNull Button button2,
      @NonNull ImageButton closeUpdateBanner, @NonNull LottieAnimationView imageView3,
      @NonNull TextView textView8, @NonNull TextView textView9) {
    this.rootView = rootView;
    this.button2 = button2;
    this.closeUpdateBanner = closeUpdateBanner;
    this.imageView3 = imageView3;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeUpdateBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the banner is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeUpdateBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. When attachToParent is true the view is added
    // afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.home_update_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeUpdateBannerBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      // Lookups run in field order, button2 first. A layout lacking both imageView3 and textView9
      // reports imageView3, since it is checked earlier.
      id = R.id.button2;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.closeUpdateBanner;
      ImageButton closeUpdateBanner = ViewBindings.findChildViewById(rootView, id);
      if (closeUpdateBanner == null) {
        break missingId;
      }

      id = R.id.imageView3;
      // findChildViewById returns a generic type, so the assignment decides the cast. The view
      // with this ID must be a LottieAnimationView or a ClassCastException follows.
      LottieAnimationView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      return new HomeUpdateBannerBinding((ConstraintLayout) rootView, button2, closeUpdateBanner,
          imageView3, textView8, textView9);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
