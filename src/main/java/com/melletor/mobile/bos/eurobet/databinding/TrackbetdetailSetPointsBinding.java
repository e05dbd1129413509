/*
 * Binds R.layout.trackbetdetail_set_points, a LinearLayout holding ten score text views, five for
 * team1 and five for team2. inflate builds the tree, attaches it when asked and hands it to bind.
 * bind looks up all ten by id: team1 Set1 to Set5 first, then team2 Set1 to Set5. The first absent
 * view ends the search with a NullPointerException naming its id; only when all ten exist does the
 * constructor receive them, in that same order.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletor.mobile.bos.eurobet.R;

public final class TrackbetdetailSetPointsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields pair up by number: team1SetNScore and team2SetNScore for N from 1 to 5. A layout
   * lacking any one of the ten cannot be bound.
   */
  @NonNull
  public final TextView team1Set1Score;

  @NonNull
  public final TextView team1Set2Score;

  @NonNull
  public final TextView team1Set3Score;

  @NonNull
  public final TextView team1Set4Score;

  @NonNull
  public final TextView team1Set5Score;

  @NonNull
  public final TextView team2Set1Score;

  @NonNull
  public final TextView team2Set2Score;

  @NonNull
  public final TextView team2Set3Score;

  @NonNull
  public final TextView team2Set4Score;

  @NonNull
  public final TextView team2Set5Score;

  private TrackbetdetailSetPointsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView team1Set1Score, @NonNull TextView team1Set2Score,
      @NonNull TextView team1Set3Score, @NonNull TextView team1Set4Score,
      @NonNull TextView team1Set5Score, @NonNull TextView team2Set1Score,
      @NonNull TextView team2Set2Score, @NonNull TextView team2Set3Score,
      @NonNull TextView team2Set4Score, @NonNull TextView team2Set5Score) {
    this.rootView = rootView;
    this.team1Set1Score = team1Set1Score;
    this.team1Set2Score = team1Set2Score;
    this.team1Set3Score = team1Set3Score;
    this.team1Set4Score = team1Set4Score;
    this.team1Set5Score = team1Set5Score;
    this.team2Set1Score = team2Set1Score;
    this.team2Set2Score = team2Set2Score;
    this.team2Set3Score = team2Set3Score;
    this.team2Set4Score = team2Set4Score;
    this.team2Set5Score = team2Set5Score;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackbetdetailSetPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackbetdetailSetPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, so the LinearLayout root, not the parent, reaches
    // bind.
    View root = inflater.inflate(R.layout.trackbetdetail_set_points, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackbetdetailSetPointsBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so the error can name the missing view.
    int id;
    // Lookups run in declaration order, so a layout missing both team1Set3Score and team2Set1Score
    // reports only team1Set3Score.
    missingId: {
      id = R.id.team1Set1Score;
      TextView team1Set1Score = ViewBindings.findChildViewById(rootView, id);
      if (team1Set1Score == null) {
        break missingId;
      }

      id = R.id.team1Set2Score;
      TextView team1Set2Score = ViewBindings.findChildViewById(rootView, id);
      if (team1Set2Score == null) {
        break missingId;
      }

      id = R.id.team1Set3Score;
      TextView team1Set3Score = ViewBindings.findChildViewById(rootView, id);
      if (team1Set3Score == null) {
        break missingId;
      }

      id = R.id.team1Set4Score;
      TextView team1Set4Score = ViewBindings.findChildViewById(rootView, id);
      if (team1Set4Score == null) {
        break missingId;
      }

      id = R.id.team1Set5Score;
      TextView team1Set5Score = ViewBindings.findChildViewById(rootView, id);
      if (team1Set5Score == null) {
        break missingId;
      }

      // team2 lookups start only after all five team1 views have been found.
      id = R.id.team2Set1Score;
      TextView team2Set1Score = ViewBindings.findChildViewById(rootView, id);
      if (team2Set1Score == null) {
        break missingId;
      }

      id = R.id.team2Set2Score;
      TextView team2Set2Score = ViewBindings.findChildViewById(rootView, id);
      if (team2Set2Score == null) {
        break missingId;
      }

      id = R.id.team2Set3Score;
      TextView team2Set3Score = ViewBindings.findChildViewById(rootView, id);
      if (team2Set3Score == null) {
        break missingId;
      }

      id = R.id.team2Set4Score;
      TextView team2Set4Score = ViewBindings.findChildViewById(rootView, id);
      if (team2Set4Score == null) {
        break missingId;
      }

      id = R.id.team2Set5Score;
      TextView team2Set5Score = ViewBindings.findChildViewById(rootView, id);
      if (team2Set5Score == null) {
        break missingId;
      }

      // Constructor arguments follow the lookup order, team1 Set1 to Set5 then team2 Set1 to Set5,
      // and a non-LinearLayout root fails this cast.
      return new TrackbetdetailSetPointsBinding((LinearLayout) rootView, team1Set1Score,
          team1Set2Score, team1Set3Score, team1Set4Score, team1Set5Score, team2Set1Score,
          team2Set2Score, team2Set3Score, team2Set4Score, team2Set5Score);
    }
    // Names the view from the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
