/*
 * Binds the virtual_expandable_item_betslip_sistema layout: a LinearLayout root with nine views
 * found by id, mostly TextViews, plus an ImportoEditText, a hidden-section LinearLayout and a
 * RelativeLayout. The container field is the root itself. Inflation always ends in bind, which
 * checks ids in field order and throws a NullPointerException with the resource name of the first
 * one missing. A successful bind returns a binding whose final fields never change.
 */
package com.library.virtual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.virtual.R;
import com.library.virtual.util.ImportoEditText;

public final class VirtualExpandableItemBetslipSistemaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView combinazioniLabel;

  /**
   * This is the root itself, not a child found by id, so it is the same object getRoot() returns.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout containerHide;

  @NonNull
  public final ImportoEditText importo;

  @NonNull
  public final TextView importoSistema;

  @NonNull
  public final TextView maxVincitaColonna;

  @NonNull
  public final TextView minVincitaColonna;

  @NonNull
  public final TextView numeroMultipleSistema;

  @NonNull
  public final TextView numeroMultipleSistemaRow;

  @NonNull
  public final TextView systemCardinalty;

  @NonNull
  public final RelativeLayout systemContainer;

  private VirtualExpandableItemBetslipSistemaBinding(@NonNull LinearLayout rootView,
      @NonNull TextView combinazioniLabel, @NonNull LinearLayout container,
      @NonNull LinearLayout containerHide, @NonNull ImportoEditText importo,
      @NonNull TextView importoSistema, @NonNull TextView maxVincitaColonna,
      @NonNull TextView minVincitaColonna, @NonNull TextView numeroMultipleSistema,
      @NonNull TextView numeroMultipleSistemaRow, @NonNull TextView systemCardinalty,
      @NonNull RelativeLayout systemContainer) {
    this.rootView = rootView;
    this.combinazioniLabel = combinazioniLabel;
    this.container = container;
    this.containerHide = containerHide;
    this.importo = importo;
    this.importoSistema = importoSistema;
    this.maxVincitaColonna = maxVincitaColonna;
    this.minVincitaColonna = minVincitaColonna;
    this.numeroMultipleSistema = numeroMultipleSistema;
    this.numeroMultipleSistemaRow = numeroMultipleSistemaRow;
    this.systemCardinalty = systemCardinalty;
    this.systemContainer = systemContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no parent-derived layout params until the caller
   * attaches it.
   */
  @NonNull
  public static VirtualExpandableItemBetslipSistemaBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VirtualExpandableItemBetslipSistemaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens through addView when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.virtual_expandable_item_betslip_sistema, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VirtualExpandableItemBetslipSistemaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id is assigned before every lookup, so a break leaves it naming the view that was not
      // found, and the message reports that one.
      id = R.id.combinazioniLabel;
      TextView combinazioniLabel = ViewBindings.findChildViewById(rootView, id);
      if (combinazioniLabel == null) {
        break missingId;
      }

      // This cast runs after the combinazioniLabel check. A missing label therefore gives the
      // missing-view exception, while a found label under a non-LinearLayout root gives
      // ClassCastException here.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.containerHide;
      LinearLayout containerHide = ViewBindings.findChildViewById(rootView, id);
      if (containerHide == null) {
        break missingId;
      }

      id = R.id.importo;
      ImportoEditText importo = ViewBindings.findChildViewById(rootView, id);
      if (importo == null) {
        break missingId;
      }

      id = R.id.importoSistema;
      TextView importoSistema = ViewBindings.findChildViewById(rootView, id);
      if (importoSistema == null) {
        break missingId;
      }

      id = R.id.maxVincitaColonna;
      TextView maxVincitaColonna = ViewBindings.findChildViewById(rootView, id);
      if (maxVincitaColonna == null) {
        break missingId;
      }

      id = R.id.minVincitaColonna;
      TextView minVincitaColonna = ViewBindings.findChildViewById(rootView, id);
      if (minVincitaColonna == null) {
        break missingId;
      }

      id = R.id.numeroMultipleSistema;
      TextView numeroMultipleSistema = ViewBindings.findChildViewById(rootView, id);
      if (numeroMultipleSistema == null) {
        break missingId;
      }

      id = R.id.numeroMultipleSistemaRow;
      TextView numeroMultipleSistemaRow = ViewBindings.findChildViewById(rootView, id);
      if (numeroMultipleSistemaRow == null) {
        break missingId;
      }

      // The field and id keep the spelling systemCardinalty. The thrown message uses the resource
      // name, so it shows that spelling.
      id = R.id.systemCardinalty;
      TextView systemCardinalty = ViewBindings.findChildViewById(rootView, id);
      if (systemCardinalty == null) {
        break missingId;
      }

      id = R.id.systemContainer;
      RelativeLayout systemContainer = ViewBindings.findChildViewById(rootView, id);
      if (systemContainer == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as container.
      return new VirtualExpandableItemBetslipSistemaBinding((LinearLayout) rootView,
          combinazioniLabel, container, containerHide, importo, importoSistema, maxVincitaColonna,
          minVincitaColonna, numeroMultipleSistema, numeroMultipleSistemaRow, systemCardinalty,
          systemContainer);
    }
    // getResourceName returns the full package:type/entry form. For example, a missing importo
    // yields a message ending in the importo id's entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
