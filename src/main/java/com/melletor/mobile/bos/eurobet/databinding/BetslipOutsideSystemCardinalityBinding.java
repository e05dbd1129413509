/*
 * Binds a betslip system layout whose LinearLayout root holds a nested LinearLayout, a divider, a
 * NestedScrollView, text views for totals, a FrameLayout section, an inner container and another
 * TextView. inflate creates the tree and passes it to bind, which looks up eight children in a
 * fixed order and throws NullPointerException naming the first missing id. One exposed field,
 * systemSviluppiView, is not looked up at all but is the root itself. That field and getRoot
 * therefore return the same object.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletor.mobile.bos.eurobet.R;

public final class BetslipOutsideSystemCardinalityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomSheetLinearLY;

  /**
   * Typed as a plain View, so any view class placed under this id in the layout is accepted.
   */
  @NonNull
  public final View cardinalityDivider;

  @NonNull
  public final NestedScrollView schedinaSistemaSviluppoSv;

  @NonNull
  public final TextView systemHidableMaxWin;

  @NonNull
  public final TextView systemHidableTotalCost;

  @NonNull
  public final FrameLayout systemOddVariationInfoSection;

  @NonNull
  public final LinearLayout systemSviluppiContainer;

  /**
   * Holds the same object as rootView; bind assigns it from the root without a lookup.
   */
  @NonNull
  public final LinearLayout systemSviluppiView;

  @NonNull
  public final TextView textView6;

  private BetslipOutsideSystemCardinalityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheetLinearLY, @NonNull View cardinalityDivider,
      @NonNull NestedScrollView schedinaSistemaSviluppoSv, @NonNull TextView systemHidableMaxWin,
      @NonNull TextView systemHidableTotalCost,
      @NonNull FrameLayout systemOddVariationInfoSection,
      @NonNull LinearLayout systemSviluppiContainer, @NonNull LinearLayout systemSviluppiView,
      @NonNull TextView textView6) {
    this.rootView = rootView;
    this.bottomSheetLinearLY = bottomSheetLinearLY;
    this.cardinalityDivider = cardinalityDivider;
    this.schedinaSistemaSviluppoSv = schedinaSistemaSviluppoSv;
    this.systemHidableMaxWin = systemHidableMaxWin;
    this.systemHidableTotalCost = systemHidableTotalCost;
    this.systemOddVariationInfoSection = systemOddVariationInfoSection;
    this.systemSviluppiContainer = systemSviluppiContainer;
    this.systemSviluppiView = systemSviluppiView;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BetslipOutsideSystemCardinalityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BetslipOutsideSystemCardinalityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new root; attaching, if requested, is done by
    // addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.betslip_outside_system_cardinality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BetslipOutsideSystemCardinalityBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.bottomSheetLinearLY;
      LinearLayout bottomSheetLinearLY = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLinearLY == null) {
        break missingId;
      }

      id = R.id.cardinalityDivider;
      // Kept as a View, so no narrower widget type is required for the divider.
      View cardinalityDivider = ViewBindings.findChildViewById(rootView, id);
      if (cardinalityDivider == null) {
        break missingId;
      }

      id = R.id.schedina_sistema_sviluppo_sv;
      NestedScrollView schedinaSistemaSviluppoSv = ViewBindings.findChildViewById(rootView, id);
      if (schedinaSistemaSviluppoSv == null) {
        break missingId;
      }

      id = R.id.systemHidableMaxWin;
      TextView systemHidableMaxWin = ViewBindings.findChildViewById(rootView, id);
      if (systemHidableMaxWin == null) {
        break missingId;
      }

      id = R.id.systemHidableTotalCost;
      TextView systemHidableTotalCost = ViewBindings.findChildViewById(rootView, id);
      if (systemHidableTotalCost == null) {
        break missingId;
      }

      id = R.id.systemOddVariationInfoSection;
      FrameLayout systemOddVariationInfoSection = ViewBindings.findChildViewById(rootView, id);
      if (systemOddVariationInfoSection == null) {
        break missingId;
      }

      id = R.id.system_sviluppi_container;
      LinearLayout systemSviluppiContainer = ViewBindings.findChildViewById(rootView, id);
      if (systemSviluppiContainer == null) {
        break missingId;
      }

      // This step has no lookup or null check, so it can never take the missing-id path; if the
      // root is not a LinearLayout, the cast throws ClassCastException here.
      LinearLayout systemSviluppiView = (LinearLayout) rootView;

      id = R.id.textView6;
      // Checked last, so a missing textView6 is reported only when all seven earlier lookups
      // succeeded.
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as systemSviluppiView, after the same
      // LinearLayout cast.
      return new BetslipOutsideSystemCardinalityBinding((LinearLayout) rootView,
          bottomSheetLinearLY, cardinalityDivider, schedinaSistemaSviluppoSv, systemHidableMaxWin,
          systemHidableTotalCost, systemOddVariationInfoSection, systemSviluppiContainer,
          systemSviluppiView, textView6);
    }
    // For example, with the scroll view present but systemHidableMaxWin absent, id is
    // R.id.systemHidableMaxWin when the break occurs, and that resource name ends up in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
