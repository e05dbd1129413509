/*
 * Holds typed references to the views of expandable_item_betslip_sistema under a LinearLayout
 * root. Eleven children are found by id, among them an ImportoEditText and a RelativeLayout. A
 * twelfth field, container, is the root itself. inflate creates the tree and hands the root to
 * bind, which resolves the children one by one in field order and builds the binding only if all
 * of them are present. The first missing id aborts with a NullPointerException that carries its
 * resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.live.view.ImportoEditText;

public final class ExpandableItemBetslipSistemaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView combinazioniLabel;

  /**
   * Not looked up by id: bind assigns the root to it, so container and getRoot refer to the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * A separate LinearLayout found by the containerHide id, distinct from container.
   */
  @NonNull
  public final LinearLayout containerHide;

  /**
   * An app-specific input view; bind expects the importo id to resolve to an ImportoEditText.
   */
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

  /**
   * Bound to its own id, numeroMultipleSistemaRow, so it is a different TextView from
   * numeroMultipleSistema.
   */
  @NonNull
  public final TextView numeroMultipleSistemaRow;

  @NonNull
  public final TextView systemCardinalty;

  @NonNull
  public final RelativeLayout systemContainer;

  @NonNull
  public final TextView xTxt;

  private ExpandableItemBetslipSistemaBinding(@NonNull LinearLayout rootView,
      @NonNull TextView combinazioniLabel, @NonNull LinearLayout container,
      @NonNull LinearLayout containerHide, @NonNull ImportoEditText importo,
      @NonNull TextView importoSistema, @NonNull TextView maxVincitaColonna,
      @NonNull TextView minVincitaColonna, @NonNull TextView numeroMultipleSistema,
      @NonNull TextView numeroMultipleSistemaRow, @NonNull TextView systemCardinalty,
      @NonNull RelativeLayout systemContainer, @NonNull TextView xTxt) {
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
    this.xTxt = xTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableItemBetslipSistemaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableItemBetslipSistemaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it shapes the root's layout params. Attachment waits for addView, so
    // bind receives the LinearLayout root that the container cast relies on.
    View root = inflater.inflate(R.layout.expandable_item_betslip_sistema, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableItemBetslipSistemaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.combinazioniLabel;
      // Lookups run in declaration order, so when several ids are absent, combinazioniLabel is
      // reported before any other.
      TextView combinazioniLabel = ViewBindings.findChildViewById(rootView, id);
      if (combinazioniLabel == null) {
        break missingId;
      }

      // Cast rather than looked up. A root that is not a LinearLayout throws ClassCastException
      // here, before any further id is checked.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.containerHide;
      LinearLayout containerHide = ViewBindings.findChildViewById(rootView, id);
      if (containerHide == null) {
        break missingId;
      }

      id = R.id.importo;
      // Generic lookup: a view with this id of another class throws ClassCastException at this
      // assignment instead of yielding null.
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

      id = R.id.xTxt;
      TextView xTxt = ViewBindings.findChildViewById(rootView, id);
      if (xTxt == null) {
        break missingId;
      }

      // Thirteen arguments: the root, then every field in declaration order, with the root
      // appearing again as container.
      return new ExpandableItemBetslipSistemaBinding((LinearLayout) rootView, combinazioniLabel,
          container, containerHide, importo, importoSistema, maxVincitaColonna, minVincitaColonna,
          numeroMultipleSistema, numeroMultipleSistemaRow, systemCardinalty, systemContainer, xTxt);
    }
    // id still holds the value set just before the failed lookup, so the message names that one
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
