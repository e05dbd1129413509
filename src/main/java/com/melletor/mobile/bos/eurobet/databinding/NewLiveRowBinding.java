/*
 * Binds the views of the new_live_row layout to typed fields, with a CardView as the root. inflate
 * inflates the layout and hands its root to bind, which checks each required child by id, throws
 * on the first one it cannot find, and otherwise builds the binding through the private
 * constructor. Unlike the other fields, cardView is not looked up: it is the root view itself, so
 * cardView and getRoot return the same object.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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

/**
 * Several fields use project view classes; like the platform ones they are assigned through a
 * generic lookup, so a view of another class under the same id throws ClassCastException rather
 * than the missing-view exception.
 */
public final class NewLiveRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AdjustWidthBarrier barrier;

  /**
   * Same object as rootView, held twice: privately for getRoot and as this public field.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final Button gameDetailButton;

  @NonNull
  public final EventHeader header;

  @NonNull
  public final TextView homeEventTotalBet;

  @NonNull
  public final TextView homeRowModelloScommessa;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final CheckBox liveBetEventPreferiticheckBox;

  @NonNull
  public final ImageView liveBetEventStreamingIcon;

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
   * Private; only bind calls it, after every lookup has succeeded, and each argument is stored
   * unchanged.
   */
  private NewLiveRowBinding(@NonNull CardView rootView, @NonNull AdjustWidthBarrier barrier,
      @NonNull CardView cardView, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout constraintLayout3, @NonNull Button gameDetailButton,
      @NonNull EventHeader header, @NonNull TextView homeEventTotalBet,
      @NonNull TextView homeRowModelloScommessa, @NonNull LinearLayout linearLayout5,
      @NonNull CheckBox liveBetEventPreferiticheckBox, @NonNull ImageView liveBetEventStreamingIcon,
      @NonNull ConstraintLayout mainParent, @NonNull OutcomeContainerView outcomesContainer,
      @NonNull ImageView rapidIndicator, @NonNull TextView teamOneName,
      @NonNull TextView teamOneScore, @NonNull TextView teamTwoName,
      @NonNull TextView teamTwoScore, @NonNull TextView timer) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.cardView = cardView;
    this.constraintLayout = constraintLayout;
    this.constraintLayout3 = constraintLayout3;
    this.gameDetailButton = gameDetailButton;
    this.header = header;
    this.homeEventTotalBet = homeEventTotalBet;
    this.homeRowModelloScommessa = homeRowModelloScommessa;
    this.linearLayout5 = linearLayout5;
    this.liveBetEventPreferiticheckBox = liveBetEventPreferiticheckBox;
    this.liveBetEventStreamingIcon = liveBetEventStreamingIcon;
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
  public CardView getRoot() {
    // Returns the CardView root, the same object as cardView.
    return rootView;
  }

  @NonNull
  public static NewLiveRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewLiveRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the result is the row itself rather than the
    // parent; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.new_live_row, parent, false);
    // A true attachToParent with a null parent throws from addView; the one-argument inflate
    // always passes false and so never reaches this.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a CardView; a wrong root type fails with ClassCastException only if
   * the barrier lookup before the cast has already succeeded.
   */
  @NonNull
  public static NewLiveRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block leads to the throw below, with id still holding the id of the
    // view that was not found.
    missingId: {
      id = R.id.barrier;
      AdjustWidthBarrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself is the card, so this field can never be the
      // one reported missing.
      CardView cardView = (CardView) rootView;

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

      id = R.id.liveBetEventPreferiticheckBox;
      CheckBox liveBetEventPreferiticheckBox = ViewBindings.findChildViewById(rootView, id);
      if (liveBetEventPreferiticheckBox == null) {
        break missingId;
      }

      id = R.id.liveBetEventStreamingIcon;
      ImageView liveBetEventStreamingIcon = ViewBindings.findChildViewById(rootView, id);
      if (liveBetEventStreamingIcon == null) {
        break missingId;
      }

      id = R.id.mainParent;
      ConstraintLayout mainParent = ViewBindings.findChildViewById(rootView, id);
      if (mainParent == null) {
        break missingId;
      }

      id = R.id.outcomesContainer;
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

      // This cast repeats the earlier one on the same object, so it cannot fail at this point.
      return new NewLiveRowBinding((CardView) rootView, barrier, cardView, constraintLayout,
          constraintLayout3, gameDetailButton, header, homeEventTotalBet, homeRowModelloScommessa,
          linearLayout5, liveBetEventPreferiticheckBox, liveBetEventStreamingIcon, mainParent,
          outcomesContainer, rapidIndicator, teamOneName, teamOneScore, teamTwoName, teamTwoScore,
          timer);
    }
    // For example, if every lookup through mainParent succeeds but outcomesContainer is absent, id
    // holds R.id.outcomesContainer and the message ends with id/outcomesContainer; rapidIndicator
    // and later ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
