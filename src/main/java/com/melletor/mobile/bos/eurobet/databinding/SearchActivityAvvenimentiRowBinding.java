/*
 * Gives typed, non-null access to the views of a row layout: a LinearLayout root holding a sport
 * icon and five text views. Both inflate overloads turn the layout resource into a view and pass
 * it to bind. bind looks up each required child by id and calls the private constructor only when
 * all of them are present. Callers keep the binding, read its public fields instead of searching
 * by id again, and use getRoot as the view to place on screen.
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
 * Instances come only from bind because the constructor is private, so every field refers to a
 * view found under the same root.
 */
public final class SearchActivityAvvenimentiRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView searchActivityAvvenimentiRowDate;

  @NonNull
  public final TextView searchActivityAvvenimentiRowEvent;

  @NonNull
  public final TextView searchActivityAvvenimentiRowLeague;

  @NonNull
  public final TextView searchActivityAvvenimentiRowSport;

  @NonNull
  public final ImageView searchActivityAvvenimentiRowSportIcon;

  @NonNull
  public final TextView searchActivityAvvenimentiRowSportLive;

  private SearchActivityAvvenimentiRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView searchActivityAvvenimentiRowDate,
      @NonNull TextView searchActivityAvvenimentiRowEvent,
      @NonNull TextView searchActivityAvvenimentiRowLeague,
      @NonNull TextView searchActivityAvvenimentiRowSport,
      @NonNull ImageView searchActivityAvvenimentiRowSportIcon,
      @NonNull TextView searchActivityAvvenimentiRowSportLive) {
    this.rootView = rootView;
    this.searchActivityAvvenimentiRowDate = searchActivityAvvenimentiRowDate;
    this.searchActivityAvvenimentiRowEvent = searchActivityAvvenimentiRowEvent;
    this.searchActivityAvvenimentiRowLeague = searchActivityAvvenimentiRowLeague;
    this.searchActivityAvvenimentiRowSport = searchActivityAvvenimentiRowSport;
    this.searchActivityAvvenimentiRowSportIcon = searchActivityAvvenimentiRowSportIcon;
    this.searchActivityAvvenimentiRowSportLive = searchActivityAvvenimentiRowSportLive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller has to add it.
   */
  @NonNull
  public static SearchActivityAvvenimentiRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchActivityAvvenimentiRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is passed only so the inflater can build layout params for the root.
    // Attaching is done by hand below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.search_activity_avvenimenti_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if the layout lacks a required id, the view has already been
    // added to the parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static SearchActivityAvvenimentiRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Ids are checked in field order and the first miss stops the search. For example, if both
    // league and sport are absent, only league is named in the message.
    missingId: {
      id = R.id.search_activity_avvenimenti_row_date;
      TextView searchActivityAvvenimentiRowDate = ViewBindings.findChildViewById(rootView, id);
      if (searchActivityAvvenimentiRowDate == null) {
        break missingId;
      }

      id = R.id.search_activity_avvenimenti_row_event;
      TextView searchActivityAvvenimentiRowEvent = ViewBindings.findChildViewById(rootView, id);
      if (searchActivityAvvenimentiRowEvent == null) {
        break missingId;
      }

      id = R.id.search_activity_avvenimenti_row_league;
      TextView searchActivityAvvenimentiRowLeague = ViewBindings.findChildViewById(rootView, id);
      if (searchActivityAvvenimentiRowLeague == null) {
        break missingId;
      }

      id = R.id.search_activity_avvenimenti_row_sport;
      TextView searchActivityAvvenimentiRowSport = ViewBindings.findChildViewById(rootView, id);
      if (searchActivityAvvenimentiRowSport == null) {
        break missingId;
      }

      id = R.id.search_activity_avvenimenti_row_sport_icon;
      ImageView searchActivityAvvenimentiRowSportIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchActivityAvvenimentiRowSportIcon == null) {
        break missingId;
      }

      id = R.id.search_activity_avvenimenti_row_sport_live;
      TextView searchActivityAvvenimentiRowSportLive = ViewBindings.findChildViewById(rootView, id);
      if (searchActivityAvvenimentiRowSportLive == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type fails
      // here with ClassCastException, after all six children were found.
      return new SearchActivityAvvenimentiRowBinding((LinearLayout) rootView,
          searchActivityAvvenimentiRowDate, searchActivityAvvenimentiRowEvent,
          searchActivityAvvenimentiRowLeague, searchActivityAvvenimentiRowSport,
          searchActivityAvvenimentiRowSportIcon, searchActivityAvvenimentiRowSportLive);
    }
    // Reached only through a break, with id still holding the lookup that failed; getResourceName
    // turns it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
