/*
 * Binds R.layout.trackbet_wrong_bet_dialog_pronostico_esito, a LinearLayout holding two text
 * views, mybet and resultBet. inflate creates the tree, attaches it when asked, then calls bind,
 * which looks up both children by id. If either is absent, bind throws a NullPointerException
 * naming it; otherwise it returns a binding that holds both.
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

public final class TrackbetWrongBetDialogPronosticoEsitoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mybet;

  @NonNull
  public final TextView resultBet;

  private TrackbetWrongBetDialogPronosticoEsitoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mybet, @NonNull TextView resultBet) {
    this.rootView = rootView;
    this.mybet = mybet;
    this.resultBet = resultBet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackbetWrongBetDialogPronosticoEsitoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached; the root's layout_ attributes are not applied without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackbetWrongBetDialogPronosticoEsitoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching is done separately so bind receives the
    // LinearLayout root.
    View root = inflater.inflate(R.layout.trackbet_wrong_bet_dialog_pronostico_esito, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackbetWrongBetDialogPronosticoEsitoBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so the error can name the missing view.
    int id;
    // mybet is checked first, so when both views are absent the error names mybet.
    missingId: {
      id = R.id.mybet;
      TextView mybet = ViewBindings.findChildViewById(rootView, id);
      if (mybet == null) {
        break missingId;
      }

      id = R.id.resultBet;
      TextView resultBet = ViewBindings.findChildViewById(rootView, id);
      if (resultBet == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException.
      return new TrackbetWrongBetDialogPronosticoEsitoBinding((LinearLayout) rootView, mybet,
          resultBet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
