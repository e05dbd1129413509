/*
 * Binds a row layout rooted in a LinearLayout and exposes eleven children: three RelativeLayout
 * containers, three schedinaEsitoScommesso texts, three matching schedinaQuotaEsitoScommesso
 * texts, plus description and handicap texts. inflate creates the root without attaching it, adds
 * it to parent on request, and then calls bind. bind resolves all eleven children by id in the
 * order they are declared and throws on the first one that is absent, so a binding is returned
 * only when every view was found.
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

/**
 * The texts numbered 2 and 3 and the containers named Second and Third are distinct views with
 * their own ids. No field is nullable, so a layout that omits any of them cannot bind.
 */
public final class VirtualSchedinaSistemaRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView schedinaDescrizioneClasseEsito;

  @NonNull
  public final TextView schedinaEsitoScommesso;

  @NonNull
  public final TextView schedinaEsitoScommesso2;

  @NonNull
  public final TextView schedinaEsitoScommesso3;

  /**
   * Containers are found by id like any other child; bind does not check that the esito and quota
   * texts are nested inside them.
   */
  @NonNull
  public final RelativeLayout schedinaEsitoScommessoContainer;

  @NonNull
  public final RelativeLayout schedinaEsitoScommessoSecondContainer;

  @NonNull
  public final RelativeLayout schedinaEsitoScommessoThirdContainer;

  @NonNull
  public final TextView schedinaHandicap;

  @NonNull
  public final TextView schedinaQuotaEsitoScommesso;

  @NonNull
  public final TextView schedinaQuotaEsitoScommesso2;

  @NonNull
  public final TextView schedinaQuotaEsitoScommesso3;

  /**
   * Private, so instances come only from bind, which has already rejected every null lookup
   * result.
   */
  private VirtualSchedinaSistemaRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView schedinaDescrizioneClasseEsito,
      @NonNull TextView schedinaEsitoScommesso, @NonNull TextView schedinaEsitoScommesso2,
      @NonNull TextView schedinaEsitoScommesso3,
      @NonNull RelativeLayout schedinaEsitoScommessoContainer,
      @NonNull RelativeLayout schedinaEsitoScommessoSecondContainer,
      @NonNull RelativeLayout schedinaEsitoScommessoThirdContainer,
      @NonNull TextView schedinaHandicap, @NonNull TextView schedinaQuotaEsitoScommesso,
      @NonNull TextView schedinaQuotaEsitoScommesso2,
      @NonNull TextView schedinaQuotaEsitoScommesso3) {
    this.rootView = rootView;
    this.schedinaDescrizioneClasseEsito = schedinaDescrizioneClasseEsito;
    this.schedinaEsitoScommesso = schedinaEsitoScommesso;
    this.schedinaEsitoScommesso2 = schedinaEsitoScommesso2;
    this.schedinaEsitoScommesso3 = schedinaEsitoScommesso3;
    this.schedinaEsitoScommessoContainer = schedinaEsitoScommessoContainer;
    this.schedinaEsitoScommessoSecondContainer = schedinaEsitoScommessoSecondContainer;
    this.schedinaEsitoScommessoThirdContainer = schedinaEsitoScommessoThirdContainer;
    this.schedinaHandicap = schedinaHandicap;
    this.schedinaQuotaEsitoScommesso = schedinaQuotaEsitoScommesso;
    this.schedinaQuotaEsitoScommesso2 = schedinaQuotaEsitoScommesso2;
    this.schedinaQuotaEsitoScommesso3 = schedinaQuotaEsitoScommesso3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VirtualSchedinaSistemaRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root layout attributes that need a parent's LayoutParams are
    // dropped, and attaching is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VirtualSchedinaSistemaRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the row's LinearLayout even when parent is given; with
    // true, inflate would return parent, and bind's LinearLayout cast would then be applied to
    // parent instead.
    View root = inflater.inflate(R.layout.virtual_schedina_sistema_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VirtualSchedinaSistemaRowBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below on the first missing view.
    int id;
    missingId: {
      // Lookups run in this fixed sequence, so when several ids are absent only the earliest one
      // in the sequence is reported.
      id = R.id.schedinaDescrizioneClasseEsito;
      TextView schedinaDescrizioneClasseEsito = ViewBindings.findChildViewById(rootView, id);
      if (schedinaDescrizioneClasseEsito == null) {
        break missingId;
      }

      id = R.id.schedinaEsitoScommesso;
      TextView schedinaEsitoScommesso = ViewBindings.findChildViewById(rootView, id);
      if (schedinaEsitoScommesso == null) {
        break missingId;
      }

      id = R.id.schedinaEsitoScommesso2;
      TextView schedinaEsitoScommesso2 = ViewBindings.findChildViewById(rootView, id);
      if (schedinaEsitoScommesso2 == null) {
        break missingId;
      }

      id = R.id.schedinaEsitoScommesso3;
      TextView schedinaEsitoScommesso3 = ViewBindings.findChildViewById(rootView, id);
      if (schedinaEsitoScommesso3 == null) {
        break missingId;
      }

      id = R.id.schedinaEsitoScommessoContainer;
      RelativeLayout schedinaEsitoScommessoContainer = ViewBindings.findChildViewById(rootView, id);
      if (schedinaEsitoScommessoContainer == null) {
        break missingId;
      }

      id = R.id.schedinaEsitoScommessoSecondContainer;
      RelativeLayout schedinaEsitoScommessoSecondContainer = ViewBindings.findChildViewById(rootView, id);
      if (schedinaEsitoScommessoSecondContainer == null) {
        break missingId;
      }

      id = R.id.schedinaEsitoScommessoThirdContainer;
      RelativeLayout schedinaEsitoScommessoThirdContainer = ViewBindings.findChildViewById(rootView, id);
      if (schedinaEsitoScommessoThirdContainer == null) {
        break missingId;
      }

      // schedinaHandicap is required like the rest: a layout without it fails the whole bind
      // rather than leaving this field null.
      id = R.id.schedinaHandicap;
      TextView schedinaHandicap = ViewBindings.findChildViewById(rootView, id);
      if (schedinaHandicap == null) {
        break missingId;
      }

      id = R.id.schedinaQuotaEsitoScommesso;
      TextView schedinaQuotaEsitoScommesso = ViewBindings.findChildViewById(rootView, id);
      if (schedinaQuotaEsitoScommesso == null) {
        break missingId;
      }

      id = R.id.schedinaQuotaEsitoScommesso2;
      TextView schedinaQuotaEsitoScommesso2 = ViewBindings.findChildViewById(rootView, id);
      if (schedinaQuotaEsitoScommesso2 == null) {
        break missingId;
      }

      id = R.id.schedinaQuotaEsitoScommesso3;
      TextView schedinaQuotaEsitoScommesso3 = ViewBindings.findChildViewById(rootView, id);
      if (schedinaQuotaEsitoScommesso3 == null) {
        break missingId;
      }

      // The root is cast rather than looked up and throws ClassCastException if the layout's root
      // is not a LinearLayout.
      return new VirtualSchedinaSistemaRowBinding((LinearLayout) rootView,
          schedinaDescrizioneClasseEsito, schedinaEsitoScommesso, schedinaEsitoScommesso2,
          schedinaEsitoScommesso3, schedinaEsitoScommessoContainer,
          schedinaEsitoScommessoSecondContainer, schedinaEsitoScommessoThirdContainer,
          schedinaHandicap, schedinaQuotaEsitoScommesso, schedinaQuotaEsitoScommesso2,
          schedinaQuotaEsitoScommesso3);
    }
    // Runs only after a break, with id still naming the view that was not found. For example, a
    // missing schedinaQuotaEsitoScommesso2 yields the fixed prefix followed by its resource name
    // in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
