/*
 * Wraps the inflated prenotazione_dettaglio_sistema_cardinality_layout tree: a LinearLayout root
 * and four required TextViews. inflate builds the tree and delegates to bind. bind resolves
 * cardinalityTxt, systemImporto, systemTotale and systemVincitaMaxMin in that order and constructs
 * the binding only when all four exist. Otherwise it throws a NullPointerException naming the
 * first id it could not find.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletor.mobile.bos.eurobet.R;

public final class PrenotazioneDettaglioSistemaCardinalityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cardinalityTxt;

  @NonNull
  public final TextView systemImporto;

  @NonNull
  public final TextView systemTotale;

  @NonNull
  public final TextView systemVincitaMaxMin;

  private PrenotazioneDettaglioSistemaCardinalityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cardinalityTxt, @NonNull TextView systemImporto,
      @NonNull TextView systemTotale, @NonNull TextView systemVincitaMaxMin) {
    this.rootView = rootView;
    this.cardinalityTxt = cardinalityTxt;
    this.systemImporto = systemImporto;
    this.systemTotale = systemTotale;
    this.systemVincitaMaxMin = systemVincitaMaxMin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrenotazioneDettaglioSistemaCardinalityLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflation: the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrenotazioneDettaglioSistemaCardinalityLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root gets matching layout params. The manual add below keeps
    // attaching under the caller's flag, and needs a non-null parent when that flag is true.
    View root = inflater.inflate(R.layout.prenotazione_dettaglio_sistema_cardinality_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrenotazioneDettaglioSistemaCardinalityLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so a break leaves the missing id in place for the
    // message.
    missingId: {
      // Example: if cardinalityTxt is found but systemImporto is not, the block exits at the
      // second check and systemTotale is never looked up.
      id = R.id.cardinalityTxt;
      TextView cardinalityTxt = ViewBindings.findChildViewById(rootView, id);
      if (cardinalityTxt == null) {
        break missingId;
      }

      id = R.id.systemImporto;
      TextView systemImporto = ViewBindings.findChildViewById(rootView, id);
      if (systemImporto == null) {
        break missingId;
      }

      id = R.id.systemTotale;
      TextView systemTotale = ViewBindings.findChildViewById(rootView, id);
      if (systemTotale == null) {
        break missingId;
      }

      id = R.id.systemVincitaMaxMin;
      TextView systemVincitaMaxMin = ViewBindings.findChildViewById(rootView, id);
      if (systemVincitaMaxMin == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here. A root of another type throws a ClassCastException
      // only after all four lookups have passed.
      return new PrenotazioneDettaglioSistemaCardinalityLayoutBinding((LinearLayout) rootView,
          cardinalityTxt, systemImporto, systemTotale, systemVincitaMaxMin);
    }
    // The resource name, not the raw integer, goes into the message, so the missing view can be
    // matched to its layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
