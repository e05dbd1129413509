/*
 * Wraps the views of the league_item_last layout, a LinearLayout root holding an icon and two text
 * views, so callers reach them through fields instead of repeated lookups. The constructor is
 * private, so instances come only from inflate or bind. inflate builds the view tree and hands its
 * root to bind, which finds each child once and throws as soon as one is absent.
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

public final class LeagueItemLastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView leagueIcon;

  @NonNull
  public final TextView leagueItemGamesNumber;

  @NonNull
  public final TextView legueDescription;

  private LeagueItemLastBinding(@NonNull LinearLayout rootView, @NonNull ImageView leagueIcon,
      @NonNull TextView leagueItemGamesNumber, @NonNull TextView legueDescription) {
    this.rootView = rootView;
    this.leagueIcon = leagueIcon;
    this.leagueItemGamesNumber = leagueItemGamesNumber;
    this.legueDescription = legueDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeagueItemLastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeagueItemLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent fixed at false lets a given parent supply layout params to the
    // root without adding it. Adding the root, if asked for, happens explicitly on the next lines.
    View root = inflater.inflate(R.layout.league_item_last, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeagueItemLastBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup records its id before searching, and a null result breaks out of this block, so
    // the code below reports the first missing view. Reaching the return means all three views
    // were found.
    missingId: {
      id = R.id.leagueIcon;
      ImageView leagueIcon = ViewBindings.findChildViewById(rootView, id);
      if (leagueIcon == null) {
        break missingId;
      }

      id = R.id.leagueItemGamesNumber;
      TextView leagueItemGamesNumber = ViewBindings.findChildViewById(rootView, id);
      if (leagueItemGamesNumber == null) {
        break missingId;
      }

      id = R.id.legueDescription;
      TextView legueDescription = ViewBindings.findChildViewById(rootView, id);
      if (legueDescription == null) {
        break missingId;
      }

      return new LeagueItemLastBinding((LinearLayout) rootView, leagueIcon, leagueItemGamesNumber,
          legueDescription);
    }
    // Example: if leagueIcon is found but leagueItemGamesNumber is not, id still holds
    // R.id.leagueItemGamesNumber. The message then ends with that id's full resource name in
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
