/*
 * Gives typed access to the promo_viewgroup layout, a LinearLayout root with three required
 * children. The inflate overloads build the tree and call bind, which finds each child beneath the
 * root and passes them to the private constructor. If a child cannot be found, bind throws a
 * NullPointerException that names the first one missing.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletor.mobile.bos.eurobet.R;

public final class PromoViewgroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the underscored id freccia_promo_thumb; the field name is the camel-case form of
   * that id.
   */
  @NonNull
  public final ImageView frecciaPromoThumb;

  @NonNull
  public final RelativeLayout liveFooterPromoContainer;

  @NonNull
  public final RecyclerView recycler;

  private PromoViewgroupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView frecciaPromoThumb,
      @NonNull RelativeLayout liveFooterPromoContainer, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.frecciaPromoThumb = frecciaPromoThumb;
    this.liveFooterPromoContainer = liveFooterPromoContainer;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoViewgroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromoViewgroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which bind and
    // its root cast depend on; attachment, if requested, follows via addView.
    View root = inflater.inflate(R.layout.promo_viewgroup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromoViewgroupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // A break leaves id on the failed lookup; if liveFooterPromoContainer is missing, recycler is
    // never searched and the message names liveFooterPromoContainer.
    missingId: {
      id = R.id.freccia_promo_thumb;
      ImageView frecciaPromoThumb = ViewBindings.findChildViewById(rootView, id);
      if (frecciaPromoThumb == null) {
        break missingId;
      }

      id = R.id.liveFooterPromoContainer;
      RelativeLayout liveFooterPromoContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveFooterPromoContainer == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      return new PromoViewgroupBinding((LinearLayout) rootView, frecciaPromoThumb,
          liveFooterPromoContainer, recycler);
    }
    // The id is resolved to a resource name only on failure, keeping the successful path free of
    // resource lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
