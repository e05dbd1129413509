/*
 * Binds palinsesto_league_front_row_layout to typed fields; the view ids, field types and lookup
 * order match those of PalinsestoLeagueDeepRowLayoutBinding, and only the inflated layout resource
 * differs. inflate produces a detached root and optionally adds it to parent, then bind resolves
 * the container, the two league text views and the plus sign, and reuses the FrameLayout root as
 * palinsestoLeagueParent. A missing child ends bind with a NullPointerException naming that
 * child's id.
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

public final class PalinsestoLeagueFrontRowLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout palinsestoDeepRowContainer;

  @NonNull
  public final TextView palinsestoLeagueName;

  @NonNull
  public final TextView palinsestoLeagueNumber;

  /**
   * Not a separate child: it refers to the same FrameLayout as rootView, so changes made through
   * either field affect one view.
   */
  @NonNull
  public final FrameLayout palinsestoLeagueParent;

  @NonNull
  public final TextView plusSign;

  private PalinsestoLeagueFrontRowLayoutBinding(@NonNull FrameLayout rootView,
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
  public static PalinsestoLeagueFrontRowLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PalinsestoLeagueFrontRowLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row's own root for bind while parent still
    // supplies layout parameters; the row joins parent only through the addView call below.
    View root = inflater.inflate(R.layout.palinsesto_league_front_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PalinsestoLeagueFrontRowLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If palinsesto_deep_row_container is found but palinsesto_league_name is not, id already
    // holds palinsesto_league_name when the break happens, the later lookups are skipped, and the
    // message names that id.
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

      // Assigned between lookups but never null-checked, since the root cannot be missing; this
      // line leaves id untouched, so a later failure still reports plus_sign.
      FrameLayout palinsestoLeagueParent = (FrameLayout) rootView;

      id = R.id.plus_sign;
      TextView plusSign = ViewBindings.findChildViewById(rootView, id);
      if (plusSign == null) {
        break missingId;
      }

      // The root is cast here and again for palinsestoLeagueParent above; both casts yield the
      // same object.
      return new PalinsestoLeagueFrontRowLayoutBinding((FrameLayout) rootView,
          palinsestoDeepRowContainer, palinsestoLeagueName, palinsestoLeagueNumber,
          palinsestoLeagueParent, plusSign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
