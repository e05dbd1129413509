/*
 * Wraps the palinsesto_league_deep_row_layout resource: a FrameLayout root holding a LinearLayout
 * container and three text views, with the root itself also exposed as palinsestoLeagueParent.
 * inflate creates the tree detached, optionally adds it to parent, and then bind resolves each
 * child id in turn. bind fails with a NullPointerException naming the first id it cannot find. The
 * returned object holds only final view references and keeps no other state.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletor.mobile.bos.eurobet.R;

public final class PalinsestoLeagueDeepRowLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout palinsestoDeepRowContainer;

  @NonNull
  public final TextView palinsestoLeagueName;

  @NonNull
  public final TextView palinsestoLeagueNumber;

  /**
   * Same object as rootView: bind assigns the cast root here instead of searching for a child.
   */
  @NonNull
  public final FrameLayout palinsestoLeagueParent;

  @NonNull
  public final TextView plusSign;

  private PalinsestoLeagueDeepRowLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout palinsestoDeepRowContainer, @NonNull TextView palinsestoLeagueName,
      @NonNull TextView palinsestoLeagueNumber, @NonNull FrameLayout palinsestoLeagueParent,
      @NonNull TextView plusSign) {
    this.rootView = rootView;
    this.palinsestoDeepRowContainer = palinsestoDeepRowContainer;
    this.palinsestoLeagueName = palinsestoLeagueName;
    this.palinsestoLeagueNumber = palinsestoLeagueNumber;
    this.palinsestoLeagueParent = palinsestoLeagueParent;
    this.plusSign = plusSign;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PalinsestoLeagueDeepRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PalinsestoLeagueDeepRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and makes it return the inflated root, which
    // bind needs; attachment, if asked for, follows.
    View root = inflater.inflate(R.layout.palinsesto_league_deep_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PalinsestoLeagueDeepRowLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and each one sets id first, so a break leaves id holding the
    // first missing child; for example, if the name text view is present but
    // palinsesto_league_number is not, the message names palinsesto_league_number and plus_sign is
    // never searched.
    missingId: {
      id = R.id.palinsesto_deep_row_container;
      LinearLayout palinsestoDeepRowContainer = ViewBindings.findChildViewById(rootView, id);
      if (palinsestoDeepRowContainer == null) {
        break missingId;
      }

      id = R.id.palinsesto_league_name;
      TextView palinsestoLeagueName = ViewBindings.findChildViewById(rootView, id);
      if (palinsestoLeagueName == null) {
        break missingId;
      }

      id = R.id.palinsesto_league_number;
      TextView palinsestoLeagueNumber = ViewBindings.findChildViewById(rootView, id);
      if (palinsestoLeagueNumber == null) {
        break missingId;
      }

      // No lookup or null check is needed because the root itself fills this field; the cast
      // throws ClassCastException if the root is not a FrameLayout.
      FrameLayout palinsestoLeagueParent = (FrameLayout) rootView;

      id = R.id.plus_sign;
      TextView plusSign = ViewBindings.findChildViewById(rootView, id);
      if (plusSign == null) {
        break missingId;
      }

      return new PalinsestoLeagueDeepRowLayoutBinding((FrameLayout) rootView,
          palinsestoDeepRowContainer, palinsestoLeagueName, palinsestoLeagueNumber,
          palinsestoLeagueParent, plusSign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
