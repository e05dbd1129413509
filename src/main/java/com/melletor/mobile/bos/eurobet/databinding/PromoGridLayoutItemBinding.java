/*
 * Binds the promo grid item layout: a ConstraintLayout root with a ProgressBar, two TextViews, an
 * ImageView and a CardView. The inflate overloads inflate the layout detached, attach it on
 * request and pass the root to bind. Bind resolves the five children in declaration order and
 * returns a binding holding them, or throws, naming the first id it cannot find.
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

public final class PromoGridLayoutItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView promoContent;

  @NonNull
  public final ImageView promoImage;

  @NonNull
  public final CardView promoImageContainer;

  @NonNull
  public final TextView title;

  private PromoGridLayoutItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progress, @NonNull TextView promoContent, @NonNull ImageView promoImage,
      @NonNull CardView promoImageContainer, @NonNull TextView title) {
    this.rootView = rootView;
    this.progress = progress;
    this.promoContent = promoContent;
    this.promoImage = promoImage;
    this.promoImageContainer = promoImageContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoGridLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromoGridLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.promo_grid_layout_item, parent, false);
    // Adding the view after inflation needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromoGridLayoutItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives all five lookups one exit; each break carries the id set just
    // before it to the error below.
    missingId: {
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.promoContent;
      TextView promoContent = ViewBindings.findChildViewById(rootView, id);
      if (promoContent == null) {
        break missingId;
      }

      id = R.id.promoImage;
      ImageView promoImage = ViewBindings.findChildViewById(rootView, id);
      if (promoImage == null) {
        break missingId;
      }

      id = R.id.promoImageContainer;
      // findChildViewById is generic, so the assignment decides the result type; a view with this
      // id but of another type fails with ClassCastException.
      CardView promoImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (promoImageContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new PromoGridLayoutItemBinding((ConstraintLayout) rootView, progress, promoContent,
          promoImage, promoImageContainer, title);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
