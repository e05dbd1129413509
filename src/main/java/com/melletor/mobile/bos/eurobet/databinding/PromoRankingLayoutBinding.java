/*
 * Gives typed access to the views of the promo_ranking_layout tree. Both inflate methods turn the
 * layout into a View and pass it to bind. bind looks up nine required children beneath the root in
 * a fixed order and hands them, with the root, to the private constructor. Because instances come
 * only from bind, every public field refers to a view that was found in the supplied tree. The
 * first child that cannot be found stops the lookups and raises a NullPointerException naming that
 * view.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.melletor.mobile.bos.eurobet.R;

public final class PromoRankingLayoutBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot typed as LinearLayout, so callers reach the root without a
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChipGroup chipsContainer;

  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final Guideline guideline12;

  @NonNull
  public final RecyclerView rankingList;

  @NonNull
  public final HorizontalScrollView tabLayout;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewPunti;

  @NonNull
  public final TextView textViewUtente;

  /**
   * Only bind calls this, after it has found every argument, which is why all the fields can be
   * marked non-null.
   */
  private PromoRankingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ChipGroup chipsContainer, @NonNull Guideline guideline10,
      @NonNull Guideline guideline11, @NonNull Guideline guideline12,
      @NonNull RecyclerView rankingList, @NonNull HorizontalScrollView tabLayout,
      @NonNull TextView textViewName, @NonNull TextView textViewPunti,
      @NonNull TextView textViewUtente) {
    this.rootView = rootView;
    this.chipsContainer = chipsContainer;
    this.guideline10 = guideline10;
    this.guideline11 = guideline11;
    this.guideline12 = guideline12;
    this.rankingList = rankingList;
    this.tabLayout = tabLayout;
    this.textViewName = textViewName;
    this.textViewPunti = textViewPunti;
    this.textViewUtente = textViewUtente;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoRankingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromoRankingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and parent only supplies layout parameters;
    // attaching is done by addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.promo_ranking_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromoRankingLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each step sets id before its lookup, so after a break id still holds the view that was
    // missing; if guideline11 is absent, for example, id is R.id.guideline11 and the six later
    // lookups never run.
    missingId: {
      id = R.id.chipsContainer;
      ChipGroup chipsContainer = ViewBindings.findChildViewById(rootView, id);
      if (chipsContainer == null) {
        break missingId;
      }

      id = R.id.guideline10;
      Guideline guideline10 = ViewBindings.findChildViewById(rootView, id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.guideline11;
      Guideline guideline11 = ViewBindings.findChildViewById(rootView, id);
      if (guideline11 == null) {
        break missingId;
      }

      id = R.id.guideline12;
      Guideline guideline12 = ViewBindings.findChildViewById(rootView, id);
      if (guideline12 == null) {
        break missingId;
      }

      id = R.id.rankingList;
      RecyclerView rankingList = ViewBindings.findChildViewById(rootView, id);
      if (rankingList == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      HorizontalScrollView tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewPunti;
      TextView textViewPunti = ViewBindings.findChildViewById(rootView, id);
      if (textViewPunti == null) {
        break missingId;
      }

      id = R.id.textViewUtente;
      TextView textViewUtente = ViewBindings.findChildViewById(rootView, id);
      if (textViewUtente == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new PromoRankingLayoutBinding((LinearLayout) rootView, chipsContainer, guideline10,
          guideline11, guideline12, rankingList, tabLayout, textViewName, textViewPunti,
          textViewUtente);
    }
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
