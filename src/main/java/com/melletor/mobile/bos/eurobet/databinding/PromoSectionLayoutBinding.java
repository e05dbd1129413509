/*
 * Gives typed access to the views of the promo_section_layout tree, whose root is a
 * RelativeLayout. Inflation and binding form one path: either inflate overload produces the View,
 * and bind resolves seven required children beneath it. bind then builds the instance through the
 * private constructor. Every public field is final and set once, and a failed lookup ends binding
 * with a NullPointerException instead of returning a partial object.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletor.mobile.bos.eurobet.R;

public final class PromoSectionLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout emptyAlertview;

  @NonNull
  public final RecyclerView mainPromoList;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Typed as plain View, so whatever widget carries this id in the layout satisfies the lookup.
   */
  @NonNull
  public final View promoSectionDivider;

  @NonNull
  public final RecyclerView subPromoList;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private PromoSectionLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout emptyAlertview, @NonNull RecyclerView mainPromoList,
      @NonNull NestedScrollView nestedScrollView, @NonNull View promoSectionDivider,
      @NonNull RecyclerView subPromoList, @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.emptyAlertview = emptyAlertview;
    this.mainPromoList = mainPromoList;
    this.nestedScrollView = nestedScrollView;
    this.promoSectionDivider = promoSectionDivider;
    this.subPromoList = subPromoList;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoSectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout parameters are built for the root and nothing is attached; the
    // caller must place the returned view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromoSectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; when attachToParent is true the view is added
    // below with addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.promo_section_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromoSectionLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run in field order and stop at the first miss; with emptyAlertview present and
    // mainPromoList absent, the block breaks with id equal to R.id.mainPromoList and the five
    // later views are not searched.
    missingId: {
      id = R.id.emptyAlertview;
      LinearLayout emptyAlertview = ViewBindings.findChildViewById(rootView, id);
      if (emptyAlertview == null) {
        break missingId;
      }

      id = R.id.mainPromoList;
      RecyclerView mainPromoList = ViewBindings.findChildViewById(rootView, id);
      if (mainPromoList == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.promoSectionDivider;
      View promoSectionDivider = ViewBindings.findChildViewById(rootView, id);
      if (promoSectionDivider == null) {
        break missingId;
      }

      id = R.id.subPromoList;
      RecyclerView subPromoList = ViewBindings.findChildViewById(rootView, id);
      if (subPromoList == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast to RelativeLayout assumes the bound root is one; a root of a different type fails
      // here with ClassCastException.
      return new PromoSectionLayoutBinding((RelativeLayout) rootView, emptyAlertview, mainPromoList,
          nestedScrollView, promoSectionDivider, subPromoList, subTitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
