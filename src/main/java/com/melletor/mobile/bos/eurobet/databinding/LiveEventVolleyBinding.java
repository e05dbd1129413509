/*
 * Gives typed access to the seventeen required child views of the live_event_volley layout,
 * fifteen TextViews and two ImageViews, held with the LinearLayout root in final fields. inflate
 * builds the layout from resources and passes its root to bind. bind can also be called on a tree
 * inflated elsewhere. bind looks the views up one at a time in the order the fields are declared
 * and stops at the first absent one, reporting its resource name in a NullPointerException, so a
 * binding object exists only when every view was found.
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

public final class LiveEventVolleyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView liveTeam1VolleyLive;

  @NonNull
  public final TextView liveTeam2VolleyLive;

  @NonNull
  public final ImageView liveTennisTeam1Indicator;

  @NonNull
  public final ImageView liveTennisTeam2Indicator;

  @NonNull
  public final TextView liveTitleElapsedTimeVolleyLive;

  @NonNull
  public final TextView team1Score;

  /**
   * Each of the five team1SetNScore labels has a team2SetNScore counterpart with the same N, but
   * they are paired by name only. The binding keeps no array or link between them, so any code
   * that walks the sets has to name each field.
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
  public final TextView team2Score;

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

  /**
   * Private, so instances come only from bind, which passes views it has already checked are
   * non-null.
   */
  private LiveEventVolleyBinding(@NonNull LinearLayout rootView, @NonNull TextView liveTeam1VolleyLive,
      @NonNull TextView liveTeam2VolleyLive, @NonNull ImageView liveTennisTeam1Indicator,
      @NonNull ImageView liveTennisTeam2Indicator, @NonNull TextView liveTitleElapsedTimeVolleyLive,
      @NonNull TextView team1Score, @NonNull TextView team1Set1Score, @NonNull TextView team1Set2Score,
      @NonNull TextView team1Set3Score, @NonNull TextView team1Set4Score,
      @NonNull TextView team1Set5Score, @NonNull TextView team2Score, @NonNull TextView team2Set1Score,
      @NonNull TextView team2Set2Score, @NonNull TextView team2Set3Score,
      @NonNull TextView team2Set4Score, @NonNull TextView team2Set5Score) {
    this.rootView = rootView;
    this.liveTeam1VolleyLive = liveTeam1VolleyLive;
    this.liveTeam2VolleyLive = liveTeam2VolleyLive;
    this.liveTennisTeam1Indicator = liveTennisTeam1Indicator;
    this.liveTennisTeam2Indicator = liveTennisTeam2Indicator;
    this.liveTitleElapsedTimeVolleyLive = liveTitleElapsedTimeVolleyLive;
    this.team1Score = team1Score;
    this.team1Set1Score = team1Set1Score;
    this.team1Set2Score = team1Set2Score;
    this.team1Set3Score = team1Set3Score;
    this.team1Set4Score = team1Set4Score;
    this.team1Set5Score = team1Set5Score;
    this.team2Score = team2Score;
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
  public static LiveEventVolleyBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, the root's layout_ attributes have nothing to build
    // params from until the row is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveEventVolleyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so parent supplies the root's layout params, then
    // attaches by hand. attachToParent true requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.live_event_volley, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveEventVolleyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Seventeen checks follow in declaration order. The first null leaves the block with id at
    // that view's id. For example, a layout that has every view up to team1Set4Score but lacks
    // team1Set5Score breaks with id equal to R.id.team1Set5Score, even if later views are missing
    // too.
    missingId: {
      id = R.id.liveTeam1VolleyLive;
      TextView liveTeam1VolleyLive = ViewBindings.findChildViewById(rootView, id);
      if (liveTeam1VolleyLive == null) {
        break missingId;
      }

      id = R.id.liveTeam2VolleyLive;
      TextView liveTeam2VolleyLive = ViewBindings.findChildViewById(rootView, id);
      if (liveTeam2VolleyLive == null) {
        break missingId;
      }

      // The lookup is generic, so the type comes from the local variable. If this id belongs to a
      // view that is not an ImageView, the assignment throws ClassCastException instead of
      // breaking out.
      id = R.id.liveTennisTeam1Indicator;
      ImageView liveTennisTeam1Indicator = ViewBindings.findChildViewById(rootView, id);
      if (liveTennisTeam1Indicator == null) {
        break missingId;
      }

      id = R.id.liveTennisTeam2Indicator;
      ImageView liveTennisTeam2Indicator = ViewBindings.findChildViewById(rootView, id);
      if (liveTennisTeam2Indicator == null) {
        break missingId;
      }

      id = R.id.liveTitleElapsedTimeVolleyLive;
      TextView liveTitleElapsedTimeVolleyLive = ViewBindings.findChildViewById(rootView, id);
      if (liveTitleElapsedTimeVolleyLive == null) {
        break missingId;
      }

      id = R.id.team1Score;
      TextView team1Score = ViewBindings.findChildViewById(rootView, id);
      if (team1Score == null) {
        break missingId;
      }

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

      // team2Score is checked only after all five team 1 set labels. A layout missing both a team
      // 1 set label and team2Score therefore reports the set label.
      id = R.id.team2Score;
      TextView team2Score = ViewBindings.findChildViewById(rootView, id);
      if (team2Score == null) {
        break missingId;
      }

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

      // Reached only after all seventeen lookups succeed. The root must be a LinearLayout, or this
      // cast throws ClassCastException.
      return new LiveEventVolleyBinding((LinearLayout) rootView, liveTeam1VolleyLive,
          liveTeam2VolleyLive, liveTennisTeam1Indicator, liveTennisTeam2Indicator,
          liveTitleElapsedTimeVolleyLive, team1Score, team1Set1Score, team1Set2Score, team1Set3Score,
          team1Set4Score, team1Set5Score, team2Score, team2Set1Score, team2Set2Score, team2Set3Score,
          team2Set4Score, team2Set5Score);
    }
    // Turns the id left in id into its full resource name for the message. Callers get an
    // exception, never a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
