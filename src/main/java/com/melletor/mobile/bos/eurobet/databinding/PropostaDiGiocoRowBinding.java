/*
 * Binds the proposta_di_gioco_row layout: a LinearLayout root with four text views and one image
 * view, each held in a public final field. inflate creates the tree with the inflater, optionally
 * adds it to a parent, and passes it to bind. bind finds every child by id in a fixed order and
 * only then calls the private constructor, so either all five fields are set or no instance is
 * returned.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletor.mobile.bos.eurobet.R;

public final class PropostaDiGiocoRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView propostaDescrizioneClasseEsito;

  @NonNull
  public final TextView propostaDescrizioneEvento;

  @NonNull
  public final TextView propostaEsitoScommesso;

  @NonNull
  public final TextView propostaQuota;

  /**
   * Looked up in bind under the snake_case id proposta_variaizione_img_id, unlike the other fields
   * here, whose ids match their names.
   */
  @NonNull
  public final ImageView propostaVariaizioneImgId;

  private PropostaDiGiocoRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView propostaDescrizioneClasseEsito,
      @NonNull TextView propostaDescrizioneEvento, @NonNull TextView propostaEsitoScommesso,
      @NonNull TextView propostaQuota, @NonNull ImageView propostaVariaizioneImgId) {
    this.rootView = rootView;
    this.propostaDescrizioneClasseEsito = propostaDescrizioneClasseEsito;
    this.propostaDescrizioneEvento = propostaDescrizioneEvento;
    this.propostaEsitoScommesso = propostaEsitoScommesso;
    this.propostaQuota = propostaQuota;
    this.propostaVariaizioneImgId = propostaVariaizioneImgId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropostaDiGiocoRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater creates no container layout params for the root, and the row
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropostaDiGiocoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only for layout params.
    // Adding to the parent is done separately below, and with attachToParent true a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.proposta_di_gioco_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropostaDiGiocoRowBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id is reassigned before each lookup, so at the break it names the child that was not found.
    // If propostaQuota is missing, id equals R.id.propostaQuota and the message carries that
    // resource name, while proposta_variaizione_img_id is never searched.
    missingId: {
      id = R.id.propostaDescrizioneClasseEsito;
      TextView propostaDescrizioneClasseEsito = ViewBindings.findChildViewById(rootView, id);
      if (propostaDescrizioneClasseEsito == null) {
        break missingId;
      }

      id = R.id.propostaDescrizioneEvento;
      TextView propostaDescrizioneEvento = ViewBindings.findChildViewById(rootView, id);
      if (propostaDescrizioneEvento == null) {
        break missingId;
      }

      id = R.id.propostaEsitoScommesso;
      TextView propostaEsitoScommesso = ViewBindings.findChildViewById(rootView, id);
      if (propostaEsitoScommesso == null) {
        break missingId;
      }

      id = R.id.propostaQuota;
      TextView propostaQuota = ViewBindings.findChildViewById(rootView, id);
      if (propostaQuota == null) {
        break missingId;
      }

      id = R.id.proposta_variaizione_img_id;
      ImageView propostaVariaizioneImgId = ViewBindings.findChildViewById(rootView, id);
      if (propostaVariaizioneImgId == null) {
        break missingId;
      }

      return new PropostaDiGiocoRowBinding((LinearLayout) rootView, propostaDescrizioneClasseEsito,
          propostaDescrizioneEvento, propostaEsitoScommesso, propostaQuota,
          propostaVariaizioneImgId);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
