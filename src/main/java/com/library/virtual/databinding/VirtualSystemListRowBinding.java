/*
 * Binds the views of the virtual_system_list_row layout, whose root is a LinearLayout. inflate
 * creates the row, and bind looks up ten children by ID in order before the private constructor
 * stores them. Six of those IDs use snake case while the fields use camel case. For two pairs,
 * each Button is stored in the field without the Container suffix and its LinearLayout in the
 * field with it.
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

public final class VirtualSystemListRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton remove;

  @NonNull
  public final TextView schedinaDescrizioneEvento;

  @NonNull
  public final TextView schedinaDescrizioneManifestazione;

  /**
   * Holds the Button found under R.id.schedina_sistema_a_girare; the LinearLayout under the
   * matching _container ID goes to schedinaSistemaAGirareContainer.
   */
  @NonNull
  public final Button schedinaSistemaAGirare;

  @NonNull
  public final LinearLayout schedinaSistemaAGirareContainer;

  /**
   * Holds the Button found under R.id.schedina_sistema_fissa; its LinearLayout container is stored
   * separately in schedinaSistemaFissaContainer.
   */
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

  /**
   * Parameter names differ from field names: the parameters ending in Bet carry the Buttons for
   * the unsuffixed fields, and the parameters named like those fields carry the container
   * LinearLayouts. Keep the argument order in bind aligned with this signature when changing
   * either.
   */
  private VirtualSystemListRowBinding(@NonNull LinearLayout rootView, @NonNull ImageButton remove,
      @NonNull TextView schedinaDescrizioneEvento,
      @NonNull TextView schedinaDescrizioneManifestazione,
      @NonNull Button schedinaSistemaAGirareBet, @NonNull LinearLayout schedinaSistemaAGirare,
      @NonNull Button schedinaSistemaFissaBet, @NonNull LinearLayout schedinaSistemaFissa,
      @NonNull LinearLayout systemListRowGameContainer, @NonNull TextView virtualAGirareTxt,
      @NonNull TextView virtualFissaTxt) {
    this.rootView = rootView;
    this.remove = remove;
    this.schedinaDescrizioneEvento = schedinaDescrizioneEvento;
    this.schedinaDescrizioneManifestazione = schedinaDescrizioneManifestazione;
    this.schedinaSistemaAGirare = schedinaSistemaAGirareBet;
    // The container field takes the LinearLayout parameter, not the Button.
    this.schedinaSistemaAGirareContainer = schedinaSistemaAGirare;
    this.schedinaSistemaFissa = schedinaSistemaFissaBet;
    this.schedinaSistemaFissaContainer = schedinaSistemaFissa;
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
  public static VirtualSystemListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since the root is added with addView after
   * an inflation that did not attach it.
   */
  @NonNull
  public static VirtualSystemListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.virtual_system_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VirtualSystemListRowBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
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

      id = R.id.schedinaDescrizioneManifestazione;
      TextView schedinaDescrizioneManifestazione = ViewBindings.findChildViewById(rootView, id);
      if (schedinaDescrizioneManifestazione == null) {
        break missingId;
      }

      // Local names follow the constructor parameters: the Bet suffix marks the Button, while the
      // unsuffixed local holds the container looked up next.
      id = R.id.schedina_sistema_a_girare;
      Button schedinaSistemaAGirareBet = ViewBindings.findChildViewById(rootView, id);
      if (schedinaSistemaAGirareBet == null) {
        break missingId;
      }

      id = R.id.schedina_sistema_a_girare_container;
      LinearLayout schedinaSistemaAGirare = ViewBindings.findChildViewById(rootView, id);
      if (schedinaSistemaAGirare == null) {
        break missingId;
      }

      id = R.id.schedina_sistema_fissa;
      Button schedinaSistemaFissaBet = ViewBindings.findChildViewById(rootView, id);
      if (schedinaSistemaFissaBet == null) {
        break missingId;
      }

      id = R.id.schedina_sistema_fissa_container;
      LinearLayout schedinaSistemaFissa = ViewBindings.findChildViewById(rootView, id);
      if (schedinaSistemaFissa == null) {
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

      // Argument positions, not local names, decide which field each view reaches. The cast
      // requires a LinearLayout root and runs only after all ten lookups succeed.
      return new VirtualSystemListRowBinding((LinearLayout) rootView, remove,
          schedinaDescrizioneEvento, schedinaDescrizioneManifestazione, schedinaSistemaAGirareBet,
          schedinaSistemaAGirare, schedinaSistemaFissaBet, schedinaSistemaFissa,
          systemListRowGameContainer, virtualAGirareTxt, virtualFissaTxt);
    }
    // Example: if the schedina_sistema_fissa Button exists but its container does not, id is
    // R.id.schedina_sistema_fissa_container and that resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
