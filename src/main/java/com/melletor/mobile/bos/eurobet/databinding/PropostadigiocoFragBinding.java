/*
 * Binds the propostadigioco_frag layout: a LinearLayout root containing a close button, a
 * RelativeLayout header, a ListView, two image views and three text views, each exposed as a
 * public final field. inflate builds the tree and hands it to bind. bind looks up the eight
 * children by id in the order the fields are declared, stops at the first one that is absent, and
 * constructs the binding only once all are found. The fields are final and assigned once in the
 * constructor, so a binding always refers to the views of the tree it was bound to.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletor.mobile.bos.eurobet.R;

public final class PropostadigiocoFragBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView propostaDiGiocoGioca;

  @NonNull
  public final TextView propostaDiGiocoImporto;

  @NonNull
  public final ImageView propostaDiGiocoImportoVariazione;

  /**
   * The list view found under proposta_di_gioco_list. This binding only holds the reference and
   * sets no adapter on it.
   */
  @NonNull
  public final ListView propostaDiGiocoList;

  @NonNull
  public final ImageView propostaDiGiocoTrash;

  @NonNull
  public final TextView propostaDiGiocoVincitaPotenziale;

  private PropostadigiocoFragBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton closeButton, @NonNull RelativeLayout header,
      @NonNull TextView propostaDiGiocoGioca, @NonNull TextView propostaDiGiocoImporto,
      @NonNull ImageView propostaDiGiocoImportoVariazione, @NonNull ListView propostaDiGiocoList,
      @NonNull ImageView propostaDiGiocoTrash, @NonNull TextView propostaDiGiocoVincitaPotenziale) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.header = header;
    this.propostaDiGiocoGioca = propostaDiGiocoGioca;
    this.propostaDiGiocoImporto = propostaDiGiocoImporto;
    this.propostaDiGiocoImportoVariazione = propostaDiGiocoImportoVariazione;
    this.propostaDiGiocoList = propostaDiGiocoList;
    this.propostaDiGiocoTrash = propostaDiGiocoTrash;
    this.propostaDiGiocoVincitaPotenziale = propostaDiGiocoVincitaPotenziale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropostadigiocoFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropostadigiocoFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // the parent without attaching it. Attachment happens below only when requested, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.propostadigioco_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropostadigiocoFragBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each lookup overwrites id before its result is tested, so after a break id holds the first
    // missing child. For example, with closeButton and header present but proposta_di_gioco_gioca
    // absent, the block exits at the third check and the remaining five ids are not searched.
    missingId: {
      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.proposta_di_gioco_gioca;
      TextView propostaDiGiocoGioca = ViewBindings.findChildViewById(rootView, id);
      if (propostaDiGiocoGioca == null) {
        break missingId;
      }

      id = R.id.proposta_di_gioco_importo;
      TextView propostaDiGiocoImporto = ViewBindings.findChildViewById(rootView, id);
      if (propostaDiGiocoImporto == null) {
        break missingId;
      }

      id = R.id.proposta_di_gioco_importo_variazione;
      ImageView propostaDiGiocoImportoVariazione = ViewBindings.findChildViewById(rootView, id);
      if (propostaDiGiocoImportoVariazione == null) {
        break missingId;
      }

      id = R.id.proposta_di_gioco_list;
      ListView propostaDiGiocoList = ViewBindings.findChildViewById(rootView, id);
      if (propostaDiGiocoList == null) {
        break missingId;
      }

      id = R.id.proposta_di_gioco_trash;
      ImageView propostaDiGiocoTrash = ViewBindings.findChildViewById(rootView, id);
      if (propostaDiGiocoTrash == null) {
        break missingId;
      }

      id = R.id.proposta_di_gioco_vincita_potenziale;
      TextView propostaDiGiocoVincitaPotenziale = ViewBindings.findChildViewById(rootView, id);
      if (propostaDiGiocoVincitaPotenziale == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eight children are found. A wrongly typed
      // root that is also missing a child therefore reports the missing id rather than a
      // ClassCastException.
      return new PropostadigiocoFragBinding((LinearLayout) rootView, closeButton, header,
          propostaDiGiocoGioca, propostaDiGiocoImporto, propostaDiGiocoImportoVariazione,
          propostaDiGiocoList, propostaDiGiocoTrash, propostaDiGiocoVincitaPotenziale);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
