/*
 * Holds direct references to the image and progress bar of the home_promo_image_layout layout.
 * Both inflate overloads funnel into bind, which looks up each required child by ID and throws at
 * the first absent one; otherwise it wraps the ConstraintLayout root and both children in an
 * instance whose fields never hold null.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.melletor.mobile.bos.eurobet.R;

public final class HomePromoImageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView promoTotalImage;

  @NonNull
  public final ProgressBar promoTotalProgress;

  private HomePromoImageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView promoTotalImage, @NonNull ProgressBar promoTotalProgress) {
    this.rootView = rootView;
    this.promoTotalImage = promoTotalImage;
    this.promoTotalProgress = promoTotalProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePromoImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePromoImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params while inflate
    // still returns the layout's own root. Attaching is left to addView, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.home_promo_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePromoImageLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.promoTotalImage;
      ShapeableImageView promoTotalImage = ViewBindings.findChildViewById(rootView, id);
      if (promoTotalImage == null) {
        break missingId;
      }

      id = R.id.promoTotalProgress;
      ProgressBar promoTotalProgress = ViewBindings.findChildViewById(rootView, id);
      if (promoTotalProgress == null) {
        break missingId;
      }

      return new HomePromoImageLayoutBinding((ConstraintLayout) rootView, promoTotalImage,
          promoTotalProgress);
    }
    // Reached only through a break. For example, if promoTotalImage is found but
    // promoTotalProgress is not, id holds the promoTotalProgress ID and its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
