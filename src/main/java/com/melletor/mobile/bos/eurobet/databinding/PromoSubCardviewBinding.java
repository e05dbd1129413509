/*
 * Gives typed access to the six required children of the promo_sub_cardview layout, whose root is
 * a ConstraintLayout. Either inflate overload produces the view tree and passes it to bind. bind
 * finds each child beneath the root in a fixed order and builds the instance through the private
 * constructor. A child that cannot be found aborts binding with a NullPointerException naming it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletor.mobile.bos.eurobet.R;

public final class PromoSubCardviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView promoImage;

  @NonNull
  public final CardView promoImageContainer;

  @NonNull
  public final TextView summary;

  /**
   * The same R.id.title constant is bound by PromoSectionLayoutBinding; this causes no clash,
   * since each bind searches only beneath the root it is given.
   */
  @NonNull
  public final TextView title;

  private PromoSubCardviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView3, @NonNull ProgressBar progress, @NonNull ImageView promoImage,
      @NonNull CardView promoImageContainer, @NonNull TextView summary, @NonNull TextView title) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
    this.progress = progress;
    this.promoImage = promoImage;
    this.promoImageContainer = promoImageContainer;
    this.summary = summary;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoSubCardviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromoSubCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled by addView below rather than by the inflater, so the binding is built
    // from the same layout root either way.
    View root = inflater.inflate(R.layout.promo_sub_cardview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromoSubCardviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is updated before every lookup, so a break leaves it on the missing view; if only summary
    // is absent, id equals R.id.summary and title is never searched.
    missingId: {
      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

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

      id = R.id.promoImageContainer;
      CardView promoImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (promoImageContainer == null) {
        break missingId;
      }

      id = R.id.summary;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only reached with all six views found; the root has to be a ConstraintLayout for this cast
      // to succeed.
      return new PromoSubCardviewBinding((ConstraintLayout) rootView, imageView3, progress,
          promoImage, promoImageContainer, summary, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
