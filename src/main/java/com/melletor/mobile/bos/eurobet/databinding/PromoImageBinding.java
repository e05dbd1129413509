/*
 * Binds the promo image layout, a RelativeLayout root with an ImageView and a ProgressBar.
 * Inflation delegates to bind, which looks up the two children by id and either builds the binding
 * or throws with the name of the missing id.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletor.mobile.bos.eurobet.R;

public final class PromoImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView promoId;

  @NonNull
  public final ProgressBar promoProgress;

  private PromoImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView promoId,
      @NonNull ProgressBar promoProgress) {
    this.rootView = rootView;
    this.promoId = promoId;
    this.promoProgress = promoProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromoImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.promo_image, parent, false);
    // The parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromoImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The fields do not share the ids' names: the view found under promo_id is stored as
      // promoId, and the one under promo_progress as promoProgress.
      id = R.id.promo_id;
      ImageView promoId = ViewBindings.findChildViewById(rootView, id);
      if (promoId == null) {
        break missingId;
      }

      id = R.id.promo_progress;
      ProgressBar promoProgress = ViewBindings.findChildViewById(rootView, id);
      if (promoProgress == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be a RelativeLayout for this cast.
      return new PromoImageBinding((RelativeLayout) rootView, promoId, promoProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
