/*
 * Binds the system_list_row layout to typed references for its root RelativeLayout and nine named
 * descendants. Both inflate overloads inflate the layout and pass its root to bind. bind looks up
 * each required child by id in a fixed order and stops at the first one it cannot find. Only when
 * every lookup succeeds does it hand the views to the private constructor, so callers reach the
 * row's buttons, texts and containers without doing their own lookups.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletor.mobile.bos.eurobet.R;

public final class SystemListRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView liveInfoTxt;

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
  public final LinearLayout schedinaSistemaFissaGirareContainer;

  /**
   * This is the same object as the root view; bind takes it by cast, not by lookup.
   */
  @NonNull
  public final RelativeLayout schedinaSistemaRowContainer;

  @NonNull
  public final LinearLayout systemListRowGameContainer;

  private SystemListRowBinding(@NonNull RelativeLayout rootView, @NonNull TextView liveInfoTxt,
      @NonNull ImageButton remove, @NonNull TextView schedinaDescrizioneEvento,
      @NonNull Button schedinaSistemaAGirare,
      @NonNull LinearLayout schedinaSistemaAGirareContainer, @NonNull Button schedinaSistemaFissa,
      @NonNull LinearLayout schedinaSistemaFissaContainer,
      @NonNull LinearLayout schedinaSistemaFissaGirareContainer,
      @NonNull RelativeLayout schedinaSistemaRowContainer,
      @NonNull LinearLayout systemListRowGameContainer) {
    this.rootView = rootView;
    this.liveInfoTxt = liveInfoTxt;
    this.remove = remove;
    this.schedinaDescrizioneEvento = schedinaDescrizioneEvento;
    this.schedinaSistemaAGirare = schedinaSistemaAGirare;
    this.schedinaSistemaAGirareContainer = schedinaSistemaAGirareContainer;
    this.schedinaSistemaFissa = schedinaSistemaFissa;
    this.schedinaSistemaFissaContainer = schedinaSistemaFissaContainer;
    this.schedinaSistemaFissaGirareContainer = schedinaSistemaFissaGirareContainer;
    this.schedinaSistemaRowContainer = schedinaSistemaRowContainer;
    this.systemListRowGameContainer = systemListRowGameContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SystemListRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SystemListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself, which is
    // what bind must receive. Passing parent still lets the inflater build matching layout params,
    // and any attaching is done by hand below.
    View root = inflater.inflate(R.layout.system_list_row, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SystemListRowBinding bind(@NonNull View rootView) {
    // id is set just before each lookup, so after a break it names the view that was not found.
    int id;
    // Each successful lookup falls through toward the return inside the block. Any break jumps
    // past the return to the error path, so only the first missing view is ever reported.
    missingId: {
      id = R.id.liveInfoTxt;
      TextView liveInfoTxt = ViewBindings.findChildViewById(rootView, id);
      if (liveInfoTxt == null) {
        break missingId;
      }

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

      id = R.id.schedina_sistema_fissa_girare_container;
      LinearLayout schedinaSistemaFissaGirareContainer = ViewBindings.findChildViewById(rootView, id);
      if (schedinaSistemaFissaGirareContainer == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the row container, which is the root
      // itself, is taken by cast. A root that is not a RelativeLayout throws ClassCastException
      // here.
      RelativeLayout schedinaSistemaRowContainer = (RelativeLayout) rootView;

      id = R.id.system_list_row_game_container;
      LinearLayout systemListRowGameContainer = ViewBindings.findChildViewById(rootView, id);
      if (systemListRowGameContainer == null) {
        break missingId;
      }

      return new SystemListRowBinding((RelativeLayout) rootView, liveInfoTxt, remove,
          schedinaDescrizioneEvento, schedinaSistemaAGirare, schedinaSistemaAGirareContainer,
          schedinaSistemaFissa, schedinaSistemaFissaContainer,
          schedinaSistemaFissaGirareContainer, schedinaSistemaRowContainer,
          systemListRowGameContainer);
    }
    // getResourceName gives the full package:type/entry form of the id. For example, a missing
    // remove button is reported with a name ending in id/remove.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view becomes an exception rather than a null field, which is what keeps every
    // public field non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
