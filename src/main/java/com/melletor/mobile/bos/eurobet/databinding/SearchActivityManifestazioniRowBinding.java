/*
 * Binds a compact row layout with a LinearLayout root holding two text views and a sport icon.
 * inflate produces the view from the layout resource and passes it to bind. bind checks the three
 * ids in turn and builds the binding only when all are found, so its fields are never null. A row
 * adapter can create one binding per row view and reuse it instead of searching by id again.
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
 * This row has no date, event or live fields, unlike the other row bindings here; code sharing
 * adapters across row types cannot assume those views exist.
 */
public final class SearchActivityManifestazioniRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView searchActivityManifestazioniRowLeague;

  @NonNull
  public final TextView searchActivityManifestazioniRowSport;

  @NonNull
  public final ImageView searchActivityManifestazioniRowSportIcon;

  private SearchActivityManifestazioniRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView searchActivityManifestazioniRowLeague,
      @NonNull TextView searchActivityManifestazioniRowSport,
      @NonNull ImageView searchActivityManifestazioniRowSportIcon) {
    this.rootView = rootView;
    this.searchActivityManifestazioniRowLeague = searchActivityManifestazioniRowLeague;
    this.searchActivityManifestazioniRowSport = searchActivityManifestazioniRowSport;
    this.searchActivityManifestazioniRowSportIcon = searchActivityManifestazioniRowSportIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchActivityManifestazioniRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row gets default layout params; a list adapter usually wants the
    // three-argument form with the list as parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchActivityManifestazioniRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it size the row without adding it; adapters
    // need exactly this, since the list adds rows itself.
    View root = inflater.inflate(R.layout.search_activity_manifestazioni_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchActivityManifestazioniRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Checked in the order league, sport, icon; for example, a layout lacking both sport and icon
    // reports the sport id.
    missingId: {
      id = R.id.search_activity_manifestazioni_row_league;
      TextView searchActivityManifestazioniRowLeague = ViewBindings.findChildViewById(rootView, id);
      if (searchActivityManifestazioniRowLeague == null) {
        break missingId;
      }

      id = R.id.search_activity_manifestazioni_row_sport;
      TextView searchActivityManifestazioniRowSport = ViewBindings.findChildViewById(rootView, id);
      if (searchActivityManifestazioniRowSport == null) {
        break missingId;
      }

      id = R.id.search_activity_manifestazioni_row_sport_icon;
      ImageView searchActivityManifestazioniRowSportIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchActivityManifestazioniRowSportIcon == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails the cast after the three lookups
      // succeed.
      return new SearchActivityManifestazioniRowBinding((LinearLayout) rootView,
          searchActivityManifestazioniRowLeague, searchActivityManifestazioniRowSport,
          searchActivityManifestazioniRowSportIcon);
    }
    // Resources.getResourceName throws NotFoundException if the id has no name, which would
    // replace the missing-view message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
