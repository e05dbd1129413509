/*
 * Binds virtual_betslip_outside_system_cardinality to typed fields. It is a ConstraintLayout with
 * a divider, a scroll view, two text values, a container and a label. bind resolves six
 * descendants by ID in a fixed order, and the root itself fills a seventh field,
 * systemSviluppiView, without any lookup. Both inflate overloads end in bind, and the constructor
 * runs only once every lookup has returned a view, so a returned instance has all fields set.
 */
package com.library.virtual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.virtual.R;

public final class VirtualBetslipOutsideSystemCardinalityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so a view of any class with this ID satisfies the lookup.
   */
  @NonNull
  public final View cardinalityDivider;

  @NonNull
  public final ScrollView schedinaSistemaSviluppoSv;

  @NonNull
  public final TextView systemHidableMaxWin;

  @NonNull
  public final TextView systemHidableTotalCost;

  @NonNull
  public final LinearLayout systemSviluppiContainer;

  /**
   * Refers to the same object as rootView, exposed with its ConstraintLayout type.
   */
  @NonNull
  public final ConstraintLayout systemSviluppiView;

  @NonNull
  public final TextView textView6;

  private VirtualBetslipOutsideSystemCardinalityBinding(@NonNull ConstraintLayout rootView,
      @NonNull View cardinalityDivider, @NonNull ScrollView schedinaSistemaSviluppoSv,
      @NonNull TextView systemHidableMaxWin, @NonNull TextView systemHidableTotalCost,
      @NonNull LinearLayout systemSviluppiContainer, @NonNull ConstraintLayout systemSviluppiView,
      @NonNull TextView textView6) {
    this.rootView = rootView;
    this.cardinalityDivider = cardinalityDivider;
    this.schedinaSistemaSviluppoSv = schedinaSistemaSviluppoSv;
    this.systemHidableMaxWin = systemHidableMaxWin;
    this.systemHidableTotalCost = systemHidableTotalCost;
    this.systemSviluppiContainer = systemSviluppiContainer;
    this.systemSviluppiView = systemSviluppiView;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VirtualBetslipOutsideSystemCardinalityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VirtualBetslipOutsideSystemCardinalityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so root is this layout and not the parent. With attachToParent true, the
    // root is added by hand, and the parent must be non-null.
    View root = inflater.inflate(R.layout.virtual_betslip_outside_system_cardinality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VirtualBetslipOutsideSystemCardinalityBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Order matters for error reporting. If both systemHidableMaxWin and textView6 are missing,
    // the break at systemHidableMaxWin leaves id there, and textView6 is never checked.
    missingId: {
      id = R.id.cardinalityDivider;
      View cardinalityDivider = ViewBindings.findChildViewById(rootView, id);
      if (cardinalityDivider == null) {
        break missingId;
      }

      id = R.id.schedina_sistema_sviluppo_sv;
      ScrollView schedinaSistemaSviluppoSv = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.system_sviluppi_container;
      LinearLayout systemSviluppiContainer = ViewBindings.findChildViewById(rootView, id);
      if (systemSviluppiContainer == null) {
        break missingId;
      }

      // The root is used directly rather than searched for, so this field can never be missing and
      // adds no ID check. The cast throws ClassCastException if the root is not a
      // ConstraintLayout, before textView6 is looked up.
      ConstraintLayout systemSviluppiView = (ConstraintLayout) rootView;

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // rootView and systemSviluppiView receive the same view here, cast twice.
      return new VirtualBetslipOutsideSystemCardinalityBinding((ConstraintLayout) rootView,
          cardinalityDivider, schedinaSistemaSviluppoSv, systemHidableMaxWin, systemHidableTotalCost,
          systemSviluppiContainer, systemSviluppiView, textView6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
