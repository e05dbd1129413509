/*
 * Binds a row layout with a LinearLayout root holding an OutcomeContainerView, four text views and
 * a sport icon. Both inflate forms build the view from the layout resource and delegate to bind.
 * bind resolves each id in order, starting with the outcome container, and throws with the id's
 * resource name on the first miss. On success, the private constructor stores the views in final
 * public fields. A row adapter can therefore keep the binding and update the texts and the outcome
 * container directly.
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

import com.mibetia.android.sport.outcomes.presentation.view.OutcomeContainerView;
import com.melletor.mobile.bos.eurobet.R;

/**
 * Of the row bindings here, only this one holds an OutcomeContainerView, so the layout must use
 * that class for the outcomesContainer id.
 */
public final class SearchActivityScommesseRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as OutcomeContainerView, so the lookup in bind returns the view as that type; a view of
   * another class under this id fails with ClassCastException.
   */
  @NonNull
  public final OutcomeContainerView outcomesContainer;

  @NonNull
  public final TextView searchActivityScommesseRowDate;

  @NonNull
  public final TextView searchActivityScommesseRowEvent;

  @NonNull
  public final TextView searchActivityScommesseRowLeague;

  @NonNull
  public final TextView searchActivityScommesseRowSport;

  @NonNull
  public final ImageView searchActivityScommesseRowSportIcon;

  private SearchActivityScommesseRowBinding(@NonNull LinearLayout rootView,
      @NonNull OutcomeContainerView outcomesContainer,
      @NonNull TextView searchActivityScommesseRowDate,
      @NonNull TextView searchActivityScommesseRowEvent,
      @NonNull TextView searchActivityScommesseRowLeague,
      @NonNull TextView searchActivityScommesseRowSport,
      @NonNull ImageView searchActivityScommesseRowSportIcon) {
    this.rootView = rootView;
    this.outcomesContainer = outcomesContainer;
    this.searchActivityScommesseRowDate = searchActivityScommesseRowDate;
    this.searchActivityScommesseRowEvent = searchActivityScommesseRowEvent;
    this.searchActivityScommesseRowLeague = searchActivityScommesseRowLeague;
    this.searchActivityScommesseRowSport = searchActivityScommesseRowSport;
    this.searchActivityScommesseRowSportIcon = searchActivityScommesseRowSportIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchActivityScommesseRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the row with no parent, so it is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchActivityScommesseRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is handled below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.search_activity_scommesse_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchActivityScommesseRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The outcome container is checked first, before the date, event, league, sport and icon
    // views. A layout missing it reports that id even if text views are also missing.
    missingId: {
      id = R.id.outcomesContainer;
      OutcomeContainerView outcomesContainer = ViewBindings.findChildViewById(rootView, id);
      if (outcomesContainer == null) {
        break missingId;
      }

      id = R.id.search_activity_scommesse_row_date;
      TextView searchActivityScommesseRowDate = ViewBindings.findChildViewById(rootView, id);
      if (searchActivityScommesseRowDate == null) {
        break missingId;
      }

      id = R.id.search_activity_scommesse_row_event;
      TextView searchActivityScommesseRowEvent = ViewBindings.findChildViewById(rootView, id);
      if (searchActivityScommesseRowEvent == null) {
        break missingId;
      }

      id = R.id.search_activity_scommesse_row_league;
      TextView searchActivityScommesseRowLeague = ViewBindings.findChildViewById(rootView, id);
      if (searchActivityScommesseRowLeague == null) {
        break missingId;
      }

      id = R.id.search_activity_scommesse_row_sport;
      TextView searchActivityScommesseRowSport = ViewBindings.findChildViewById(rootView, id);
      if (searchActivityScommesseRowSport == null) {
        break missingId;
      }

      id = R.id.search_activity_scommesse_row_sport_icon;
      ImageView searchActivityScommesseRowSportIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchActivityScommesseRowSportIcon == null) {
        break missingId;
      }

      // The root must be a LinearLayout; this cast runs only after all six lookups have succeeded.
      return new SearchActivityScommesseRowBinding((LinearLayout) rootView, outcomesContainer,
          searchActivityScommesseRowDate, searchActivityScommesseRowEvent,
          searchActivityScommesseRowLeague, searchActivityScommesseRowSport,
          searchActivityScommesseRowSportIcon);
    }
    // id holds the lookup that failed because each assignment comes just before its null check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
