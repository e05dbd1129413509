/*
 * Gives typed access to the promo carousel card layout: a CardView root holding a ProgressBar, an
 * ImageView and three TextViews. Inflation builds the view tree detached, attaches it to the
 * parent only on request, and delegates to bind. Bind resolves each child by id in a fixed order
 * and fails on the first one it cannot find. The resulting binding only holds these references and
 * keeps no other state.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletor.mobile.bos.eurobet.R;

public final class PromoCarouselCardviewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView promoImage;

  @NonNull
  public final TextView subInfo;

  @NonNull
  public final TextView timer;

  @NonNull
  public final TextView title;

  private PromoCarouselCardviewBinding(@NonNull CardView rootView, @NonNull ProgressBar progress,
      @NonNull ImageView promoImage, @NonNull TextView subInfo, @NonNull TextView timer,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.progress = progress;
    this.promoImage = promoImage;
    this.subInfo = subInfo;
    this.timer = timer;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoCarouselCardviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromoCarouselCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.promo_carousel_cardview, parent, false);
    // Inflating with false and adding the view afterwards places it in the parent, but a null
    // parent is only allowed when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromoCarouselCardviewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this block reports exactly the
    // first missing view; for example, a layout without a timer fails after progress, promoImage
    // and subInfo were found.
    missingId: {
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.promoImage;
      ImageView promoImage = ViewBindings.findChildViewById(rootView, id);
      if (promoImage == null) {
        break missingId;
      }

      id = R.id.subInfo;
      TextView subInfo = ViewBindings.findChildViewById(rootView, id);
      if (subInfo == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to CardView, so a root of another type throws ClassCastException instead
      // of the missing-view error.
      return new PromoCarouselCardviewBinding((CardView) rootView, progress, promoImage, subInfo,
          timer, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
