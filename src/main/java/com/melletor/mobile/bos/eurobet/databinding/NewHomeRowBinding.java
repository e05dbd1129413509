/*
 * Binds one row of the home list: a FrameLayout root and nineteen required child views. These
 * include an EventHeader, TextViews for the team names, scores, timer and other labels, an
 * OutcomeContainerView, a CheckBox, ImageViews, a Button and several layout containers. Callers
 * either inflate the row layout, which delegates to bind, or call bind on an existing row tree.
 * bind resolves each child by id in field order and builds the binding only when every lookup
 * succeeds. Otherwise it throws a NullPointerException naming the first missing id. The binding
 * holds nothing but these references, all fixed at construction.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetia.android.sport.outcomes.presentation.view.OutcomeContainerView;
import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.live.view.AdjustWidthBarrier;
import com.melletor.mobile.bos.eurobet.live.view.EventHeader;

public final class NewHomeRowBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose FrameLayout return type narrows ViewBinding's
   * View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AdjustWidthBarrier barrier;

  /**
   * Field names are the camel-cased ids, so cardView is looked up as card_view while the other
   * fields match their ids exactly.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * constraintLayout, constraintLayout3 and mainParent are three distinct ConstraintLayouts with
   * their own ids, so code must not swap one for another.
   */
  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final Button gameDetailButton;

  @NonNull
  public final EventHeader header;

  @NonNull
  public final CheckBox homeBetEventPreferiticheckBox;

  @NonNull
  public final ImageView homeBetEventStreamingIcon;

  @NonNull
  public final TextView homeEventTotalBet;

  @NonNull
  public final TextView homeRowModelloScommessa;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final ConstraintLayout mainParent;

  @NonNull
  public final OutcomeContainerView outcomesContainer;

  @NonNull
  public final ImageView rapidIndicator;

  @NonNull
  public final TextView teamOneName;

  @NonNull
  public final TextView teamOneScore;

  @NonNull
  public final TextView teamTwoName;

  @NonNull
  public final TextView teamTwoScore;

  @NonNull
  public final TextView timer;

  /**
   * All twenty arguments are positional and many share a type (seven TextViews, three
   * ConstraintLayouts, two ImageViews), so swapped arguments still compile. Adding or removing a
   * view means changing the field, this constructor and bind together, in the same order.
   */
  private NewHomeRowBinding(@NonNull FrameLayout rootView, @NonNull AdjustWidthBarrier barrier,
      @NonNull CardView cardView, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout constraintLayout3, @NonNull Button gameDetailButton,
      @NonNull EventHeader header, @NonNull CheckBox homeBetEventPreferiticheckBox,
      @NonNull ImageView homeBetEventStreamingIcon, @NonNull TextView homeEventTotalBet,
      @NonNull TextView homeRowModelloScommessa, @NonNull LinearLayout linearLayout5,
      @NonNull ConstraintLayout mainParent, @NonNull OutcomeContainerView outcomesContainer,
      @NonNull ImageView rapidIndicator, @NonNull TextView teamOneName,
      @NonNull TextView teamOneScore, @NonNull TextView teamTwoName, @NonNull TextView teamTwoScore,
      @NonNull TextView timer) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.cardView = cardView;
    this.constraintLayout = constraintLayout;
    this.constraintLayout3 = constraintLayout3;
    this.gameDetailButton = gameDetailButton;
    this.header = header;
    this.homeBetEventPreferiticheckBox = homeBetEventPreferiticheckBox;
    this.homeBetEventStreamingIcon = homeBetEventStreamingIcon;
    this.homeEventTotalBet = homeEventTotalBet;
    this.homeRowModelloScommessa = homeRowModelloScommessa;
    this.linearLayout5 = linearLayout5;
    this.mainParent = mainParent;
    this.outcomesContainer = outcomesContainer;
    this.rapidIndicator = rapidIndicator;
    this.teamOneName = teamOneName;
    this.teamOneScore = teamOneScore;
    this.teamTwoName = teamTwoName;
    this.teamTwoScore = teamTwoScore;
    this.timer = timer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same view that was passed to bind, not a copy or a child.
    return rootView;
  }

  @NonNull
  public static NewHomeRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are ignored and must be supplied when
    // it is later added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewHomeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the row root rather than the parent, which
    // bind needs. The parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.new_home_row, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewHomeRowBinding bind(@NonNull View rootView) {
    // Leaves the labeled block at the first missing view, keeping its id for the error.
    int id;
    missingId: {
      // Order matters for the error only: if teamOneName and timer are both missing, teamOneName
      // is reported because it is checked first.
      id = R.id.barrier;
      // findChildViewById is generic and its result is cast to the variable's type. If a view with
      // this id exists but has another class, the assignment throws ClassCastException instead of
      // reaching the null check.
      AdjustWidthBarrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.gameDetailButton;
      Button gameDetailButton = ViewBindings.findChildViewById(rootView, id);
      if (gameDetailButton == null) {
        break missingId;
      }

      id = R.id.header;
      EventHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.homeBetEventPreferiticheckBox;
      CheckBox homeBetEventPreferiticheckBox = ViewBindings.findChildViewById(rootView, id);
      if (homeBetEventPreferiticheckBox == null) {
        break missingId;
      }

      id = R.id.homeBetEventStreamingIcon;
      ImageView homeBetEventStreamingIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeBetEventStreamingIcon == null) {
        break missingId;
      }

      id = R.id.homeEventTotalBet;
      TextView homeEventTotalBet = ViewBindings.findChildViewById(rootView, id);
      if (homeEventTotalBet == null) {
        break missingId;
      }

      id = R.id.homeRowModelloScommessa;
      TextView homeRowModelloScommessa = ViewBindings.findChildViewById(rootView, id);
      if (homeRowModelloScommessa == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.mainParent;
      ConstraintLayout mainParent = ViewBindings.findChildViewById(rootView, id);
      if (mainParent == null) {
        break missingId;
      }

      id = R.id.outcomesContainer;
      // Like the other children, this one is required; a row layout variant without
      // outcomesContainer cannot be bound by this class.
      OutcomeContainerView outcomesContainer = ViewBindings.findChildViewById(rootView, id);
      if (outcomesContainer == null) {
        break missingId;
      }

      id = R.id.rapidIndicator;
      ImageView rapidIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rapidIndicator == null) {
        break missingId;
      }

      id = R.id.teamOneName;
      TextView teamOneName = ViewBindings.findChildViewById(rootView, id);
      if (teamOneName == null) {
        break missingId;
      }

      id = R.id.teamOneScore;
      TextView teamOneScore = ViewBindings.findChildViewById(rootView, id);
      if (teamOneScore == null) {
        break missingId;
      }

      id = R.id.teamTwoName;
      TextView teamTwoName = ViewBindings.findChildViewById(rootView, id);
      if (teamTwoName == null) {
        break missingId;
      }

      id = R.id.teamTwoScore;
      TextView teamTwoScore = ViewBindings.findChildViewById(rootView, id);
      if (teamTwoScore == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups found their view. The cast requires the row root
      // to be a FrameLayout, otherwise ClassCastException is thrown.
      return new NewHomeRowBinding((FrameLayout) rootView, barrier, cardView, constraintLayout,
          constraintLayout3, gameDetailButton, header, homeBetEventPreferiticheckBox,
          homeBetEventStreamingIcon, homeEventTotalBet, homeRowModelloScommessa, linearLayout5,
          mainParent, outcomesContainer, rapidIndicator, teamOneName, teamOneScore, teamTwoName,
          teamTwoScore, timer);
    }
    // getResourceName turns the stored id into its full package, type and entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
