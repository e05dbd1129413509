/*
 * Holds the views of one rebet list row: a LinearLayout root with five text views and one image
 * view, so callers can fill a row without repeated lookups. Callers get an instance either from
 * inflate, which inflates the row layout and then binds it, or from bind on a view they already
 * have. bind checks the six IDs in a fixed order and throws on the first one absent, so no view
 * field of a returned holder is null.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletor.mobile.bos.eurobet.R;

public final class TrackmybetRebetListRowBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView propostaDiGiocoEsito;

  public final TextView propostaDiGiocoEventLineOne;

  public final TextView propostaDiGiocoEventLineTwo;

  public final TextView propostaDiGiocoGame;

  public final TextView propostaDiGiocoQuota;

  public final ImageView propostaDiGiocoQuotaVariazione;

  private TrackmybetRebetListRowBinding(LinearLayout rootView,
      TextView propostaDiGiocoEsito, TextView propostaDiGiocoEventLineOne,
      TextView propostaDiGiocoEventLineTwo, TextView propostaDiGiocoGame,
      TextView propostaDiGiocoQuota, ImageView propostaDiGiocoQuotaVariazione) {
    this.rootView = rootView;
    this.propostaDiGiocoEsito = propostaDiGiocoEsito;
    this.propostaDiGiocoEventLineOne = propostaDiGiocoEventLineOne;
    this.propostaDiGiocoEventLineTwo = propostaDiGiocoEventLineTwo;
    this.propostaDiGiocoGame = propostaDiGiocoGame;
    this.propostaDiGiocoQuota = propostaDiGiocoQuota;
    this.propostaDiGiocoQuotaVariazione = propostaDiGiocoQuotaVariazione;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This form inflates with no parent and no attachment, so the root gets no layout parameters
   * from a parent.
   */
  public static TrackmybetRebetListRowBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TrackmybetRebetListRowBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters from it
    // without adding the row. The row is added below only on request, and that needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.trackmybet_rebet_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TrackmybetRebetListRowBinding bind(
      View rootView) {
    // On a break, id still holds the ID that failed. If the first two text views are found but
    // proposta_di_gioco_event_line_two is not, the exception names that ID and the later lookups
    // are skipped.
    int id;
    missingId: {
      id = R.id.proposta_di_gioco_esito;
      TextView propostaDiGiocoEsito = ViewBindings.findChildViewById(rootView, id);
      if (propostaDiGiocoEsito == null) {
        break missingId;
      }

      id = R.id.proposta_di_gioco_event_line_one;
      TextView propostaDiGiocoEventLineOne = ViewBindings.findChildViewById(rootView, id);
      if (propostaDiGiocoEventLineOne == null) {
        break missingId;
      }

      id = R.id.proposta_di_gioco_event_line_two;
      TextView propostaDiGiocoEventLineTwo = ViewBindings.findChildViewById(rootView, id);
      if (propostaDiGiocoEventLineTwo == null) {
        break missingId;
      }

      id = R.id.proposta_di_gioco_game;
      TextView propostaDiGiocoGame = ViewBindings.findChildViewById(rootView, id);
      if (propostaDiGiocoGame == null) {
        break missingId;
      }

      id = R.id.proposta_di_gioco_quota;
      TextView propostaDiGiocoQuota = ViewBindings.findChildViewById(rootView, id);
      if (propostaDiGiocoQuota == null) {
        break missingId;
      }

      id = R.id.proposta_di_gioco_quota_variazione;
      ImageView propostaDiGiocoQuotaVariazione = ViewBindings.findChildViewById(rootView, id);
      if (propostaDiGiocoQuotaVariazione == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here, after all lookups have succeeded.
      return new TrackmybetRebetListRowBinding((LinearLayout) rootView, propostaDiGiocoEsito,
          propostaDiGiocoEventLineOne, propostaDiGiocoEventLineTwo, propostaDiGiocoGame,
          propostaDiGiocoQuota, propostaDiGiocoQuotaVariazione);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
