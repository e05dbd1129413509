/*
 * Binds the virtual_inspired_betslip_system_row layout: a LinearLayout root with nine views found
 * by id. These are a remove ImageButton, a description text, two Buttons each with its
 * LinearLayout container and label text, and a game container. Both inflate overloads end in bind,
 * which checks the ids in field order. It throws a NullPointerException with the resource name of
 * the first one missing, or else returns a binding with all nine references set.
 */
package com.library.virtual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.virtual.R;

public final class VirtualInspiredBetslipSystemRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton remove;

  @NonNull
  public final TextView schedinaDescrizioneEvento;

  @NonNull
  public final Button schedinaSistemaAGirare;

  @NonNull
  public final LinearLayout schedinaSistemaAGirareContainer;

  @NonNull
  public final Button schedinaSistemaFissa;

  @NonNull
  public final LinearLayout schedinaSistemaFissaContainer;

  @NonNull
  public final LinearLayout systemListRowGameContainer;

  @NonNull
  public final TextView virtualAGirareTxt;

  @NonNull
  public final TextView virtualFissaTxt;

  private VirtualInspiredBetslipSystemRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton remove, @NonNull TextView schedinaDescrizioneEvento,
      @NonNull Button schedinaSistemaAGirare,
      @NonNull LinearLayout schedinaSistemaAGirareContainer, @NonNull Button schedinaSistemaFissa,
      @NonNull LinearLayout schedinaSistemaFissaContainer,
      @NonNull LinearLayout systemListRowGameContainer, @NonNull TextView virtualAGirareTxt,
      @NonNull TextView virtualFissaTxt) {
    this.rootView = rootView;
    this.remove = remove;
    this.schedinaDescrizioneEvento = schedinaDescrizioneEvento;
    this.schedinaSistemaAGirare = schedinaSistemaAGirare;
    this.schedinaSistemaAGirareContainer = schedinaSistemaAGirareContainer;
    this.schedinaSistemaFissa = schedinaSistemaFissa;
    this.schedinaSistemaFissaContainer = schedinaSistemaFissaContainer;
    this.systemListRowGameContainer = systemListRowGameContainer;
    this.virtualAGirareTxt = virtualAGirareTxt;
    this.virtualFissaTxt = virtualFissaTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VirtualInspiredBetslipSystemRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params come from one and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VirtualInspiredBetslipSystemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through addView when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.virtual_inspired_betslip_system_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VirtualInspiredBetslipSystemRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id is assigned before each lookup so that a break leaves it naming the view just found
      // missing.
      id = R.id.remove;
      ImageButton remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      id = R.id.schedinaDescrizioneEvento;
      TextView schedinaDescrizioneEvento = ViewBindings.findChildViewById(rootView, id);
      if (schedinaDescrizioneEvento == null) {
        break missingId;
      }

      // From here on, resource ids use underscores while fields are camelCase. For example, a
      // missing schedinaSistemaAGirare is reported by its id entry schedina_sistema_a_girare.
      id = R.id.schedina_sistema_a_girare;
      Button schedinaSistemaAGirare = ViewBindings.findChildViewById(rootView, id);
      if (schedinaSistemaAGirare == null) {
        break missingId;
      }

      id = R.id.schedina_sistema_a_girare_container;
      LinearLayout schedinaSistemaAGirareContainer = ViewBindings.findChildViewById(rootView, id);
      if (schedinaSistemaAGirareContainer == null) {
        break missingId;
      }

      id = R.id.schedina_sistema_fissa;
      Button schedinaSistemaFissa = ViewBindings.findChildViewById(rootView, id);
      if (schedinaSistemaFissa == null) {
        break missingId;
      }

      id = R.id.schedina_sistema_fissa_container;
      LinearLayout schedinaSistemaFissaContainer = ViewBindings.findChildViewById(rootView, id);
      if (schedinaSistemaFissaContainer == null) {
        break missingId;
      }

      id = R.id.system_list_row_game_container;
      LinearLayout systemListRowGameContainer = ViewBindings.findChildViewById(rootView, id);
      if (systemListRowGameContainer == null) {
        break missingId;
      }

      id = R.id.virtual_a_girare_txt;
      TextView virtualAGirareTxt = ViewBindings.findChildViewById(rootView, id);
      if (virtualAGirareTxt == null) {
        break missingId;
      }

      id = R.id.virtual_fissa_txt;
      TextView virtualFissaTxt = ViewBindings.findChildViewById(rootView, id);
      if (virtualFissaTxt == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a LinearLayout, even when every
      // child was found.
      return new VirtualInspiredBetslipSystemRowBinding((LinearLayout) rootView, remove,
          schedinaDescrizioneEvento, schedinaSistemaAGirare, schedinaSistemaAGirareContainer,
          schedinaSistemaFissa, schedinaSistemaFissaContainer, systemListRowGameContainer,
          virtualAGirareTxt, virtualFissaTxt);
    }
    // getResourceName converts the int id left by the break into its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
