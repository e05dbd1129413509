/*
 * Binds a row layout with a LinearLayout root holding a sport icon and five text views: date,
 * league, player, sport and sport-live. inflate turns the layout resource into a view and passes
 * it to bind. bind looks up each child in a fixed order and stops at the first that is absent.
 * Only a fully resolved set of views reaches the private constructor, so the public fields are
 * never null. getRoot returns the same root view bind received, so callers place that view and
 * reach its children through the fields.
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

/**
 * Has the same shape as the event row binding, but with a player text view in place of the event
 * one. Code that fills both row types must use each binding's own field names.
 */
public final class SearchActivityPlayerRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView searchActivityPlayerRowDate;

  @NonNull
  public final TextView searchActivityPlayerRowLeague;

  @NonNull
  public final TextView searchActivityPlayerRowPlayer;

  @NonNull
  public final TextView searchActivityPlayerRowSport;

  @NonNull
  public final ImageView searchActivityPlayerRowSportIcon;

  @NonNull
  public final TextView searchActivityPlayerRowSportLive;

  /**
   * Only bind calls this, after checking each argument, so the NonNull annotations hold for every
   * instance.
   */
  private SearchActivityPlayerRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView searchActivityPlayerRowDate,
      @NonNull TextView searchActivityPlayerRowLeague,
      @NonNull TextView searchActivityPlayerRowPlayer,
      @NonNull TextView searchActivityPlayerRowSport,
      @NonNull ImageView searchActivityPlayerRowSportIcon,
      @NonNull TextView searchActivityPlayerRowSportLive) {
    this.rootView = rootView;
    this.searchActivityPlayerRowDate = searchActivityPlayerRowDate;
    this.searchActivityPlayerRowLeague = searchActivityPlayerRowLeague;
    this.searchActivityPlayerRowPlayer = searchActivityPlayerRowPlayer;
    this.searchActivityPlayerRowSport = searchActivityPlayerRowSport;
    this.searchActivityPlayerRowSportIcon = searchActivityPlayerRowSportIcon;
    this.searchActivityPlayerRowSportLive = searchActivityPlayerRowSportLive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchActivityPlayerRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach; the row then keeps the layout params the
    // inflater assigns when no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchActivityPlayerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Adding to it happens in the next step, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.search_activity_player_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any exception from bind comes after the optional addView, so the parent may already hold the
    // row when binding fails.
    return bind(root);
  }

  @NonNull
  public static SearchActivityPlayerRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Six lookups in field order, from date to sport-live; if the player view and the icon are
    // both absent, the message names the player id, since it is checked first.
    missingId: {
      id = R.id.search_activity_player_row_date;
      TextView searchActivityPlayerRowDate = ViewBindings.findChildViewById(rootView, id);
      if (searchActivityPlayerRowDate == null) {
        break missingId;
      }

      id = R.id.search_activity_player_row_league;
      TextView searchActivityPlayerRowLeague = ViewBindings.findChildViewById(rootView, id);
      if (searchActivityPlayerRowLeague == null) {
        break missingId;
      }

      id = R.id.search_activity_player_row_player;
      TextView searchActivityPlayerRowPlayer = ViewBindings.findChildViewById(rootView, id);
      if (searchActivityPlayerRowPlayer == null) {
        break missingId;
      }

      id = R.id.search_activity_player_row_sport;
      TextView searchActivityPlayerRowSport = ViewBindings.findChildViewById(rootView, id);
      if (searchActivityPlayerRowSport == null) {
        break missingId;
      }

      id = R.id.search_activity_player_row_sport_icon;
      ImageView searchActivityPlayerRowSportIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchActivityPlayerRowSportIcon == null) {
        break missingId;
      }

      id = R.id.search_activity_player_row_sport_live;
      TextView searchActivityPlayerRowSportLive = ViewBindings.findChildViewById(rootView, id);
      if (searchActivityPlayerRowSportLive == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a different root type gives ClassCastException once all
      // six children are found.
      return new SearchActivityPlayerRowBinding((LinearLayout) rootView,
          searchActivityPlayerRowDate, searchActivityPlayerRowLeague,
          searchActivityPlayerRowPlayer, searchActivityPlayerRowSport,
          searchActivityPlayerRowSportIcon, searchActivityPlayerRowSportLive);
    }
    // Only the id of the first missing view reaches the message; later ones are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
