/*
 * Wraps the inflated prenotazione_system_detail_outcome_row tree: a LinearLayout root and three
 * required TextViews. inflate creates the tree and passes it to bind. bind finds game,
 * outcome_expected and outcomeOdd by id, in that order. It either returns a binding holding all of
 * them or throws a NullPointerException naming the first id not found.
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

public final class PrenotazioneSystemDetailOutcomeRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView game;

  @NonNull
  public final TextView outcomeExpected;

  @NonNull
  public final TextView outcomeOdd;

  private PrenotazioneSystemDetailOutcomeRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView game, @NonNull TextView outcomeExpected, @NonNull TextView outcomeOdd) {
    this.rootView = rootView;
    this.game = game;
    this.outcomeExpected = outcomeExpected;
    this.outcomeOdd = outcomeOdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrenotazioneSystemDetailOutcomeRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Creates the row with no parent; the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrenotazioneSystemDetailOutcomeRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params during inflation. The view joins it below only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.prenotazione_system_detail_outcome_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrenotazioneSystemDetailOutcomeRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups are sequential and short-circuit. Example: with outcome_expected absent, outcomeOdd
    // is never searched for, and the exception names outcome_expected.
    missingId: {
      id = R.id.game;
      TextView game = ViewBindings.findChildViewById(rootView, id);
      if (game == null) {
        break missingId;
      }

      id = R.id.outcome_expected;
      TextView outcomeExpected = ViewBindings.findChildViewById(rootView, id);
      if (outcomeExpected == null) {
        break missingId;
      }

      id = R.id.outcomeOdd;
      TextView outcomeOdd = ViewBindings.findChildViewById(rootView, id);
      if (outcomeOdd == null) {
        break missingId;
      }

      // All three text views are non-null at this point. The root cast is the last thing that can
      // fail.
      return new PrenotazioneSystemDetailOutcomeRowBinding((LinearLayout) rootView, game,
          outcomeExpected, outcomeOdd);
    }
    // id holds whichever lookup caused the break, so the message names exactly one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
