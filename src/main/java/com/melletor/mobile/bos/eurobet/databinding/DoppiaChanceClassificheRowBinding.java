/*
 * Binds one row layout of a ranking list, keeping its ConstraintLayout root and six children: four
 * text views, a win image and a divider. Each inflate method loads the row and passes the result
 * to bind. bind resolves the children by id and returns an immutable holder. bind can also rebind
 * a row view that already exists, given the same ids.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletor.mobile.bos.eurobet.R;

public final class DoppiaChanceClassificheRowBinding implements ViewBinding {
  /**
   * The same view object that was passed to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView concessionaroTxt;

  @NonNull
  public final TextView posizioneClassificaTxt;

  @NonNull
  public final TextView usernameTxt;

  @NonNull
  public final TextView vincita;

  @NonNull
  public final ImageView winImage;

  /**
   * Typed as a plain View, so whatever widget carries this id in the layout is accepted without a
   * cast.
   */
  @NonNull
  public final View winnerDivider;

  private DoppiaChanceClassificheRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView concessionaroTxt, @NonNull TextView posizioneClassificaTxt,
      @NonNull TextView usernameTxt, @NonNull TextView vincita, @NonNull ImageView winImage,
      @NonNull View winnerDivider) {
    this.rootView = rootView;
    this.concessionaroTxt = concessionaroTxt;
    this.posizioneClassificaTxt = posizioneClassificaTxt;
    this.usernameTxt = usernameTxt;
    this.vincita = vincita;
    this.winImage = winImage;
    this.winnerDivider = winnerDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoppiaChanceClassificheRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoppiaChanceClassificheRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // For a list row the parent is usually given with attachToParent false, so the row gets the
    // parent's layout params but is not added to it. Passing true with a null parent fails at
    // parent.addView.
    View root = inflater.inflate(R.layout.doppia_chance_classifiche_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoppiaChanceClassificheRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Each id is assigned before its lookup so that a break leaves id pointing at the view that
      // failed. Checks run top to bottom and stop at the first missing view.
      id = R.id.concessionaroTxt;
      TextView concessionaroTxt = ViewBindings.findChildViewById(rootView, id);
      if (concessionaroTxt == null) {
        break missingId;
      }

      id = R.id.posizioneClassificaTxt;
      TextView posizioneClassificaTxt = ViewBindings.findChildViewById(rootView, id);
      if (posizioneClassificaTxt == null) {
        break missingId;
      }

      id = R.id.usernameTxt;
      TextView usernameTxt = ViewBindings.findChildViewById(rootView, id);
      if (usernameTxt == null) {
        break missingId;
      }

      id = R.id.vincita;
      TextView vincita = ViewBindings.findChildViewById(rootView, id);
      if (vincita == null) {
        break missingId;
      }

      id = R.id.winImage;
      ImageView winImage = ViewBindings.findChildViewById(rootView, id);
      if (winImage == null) {
        break missingId;
      }

      id = R.id.winnerDivider;
      View winnerDivider = ViewBindings.findChildViewById(rootView, id);
      if (winnerDivider == null) {
        break missingId;
      }

      // The root is cast only after all six children are found, and it must really be a
      // ConstraintLayout.
      return new DoppiaChanceClassificheRowBinding((ConstraintLayout) rootView, concessionaroTxt,
          posizioneClassificaTxt, usernameTxt, vincita, winImage, winnerDivider);
    }
    // If concessionaroTxt and posizioneClassificaTxt are found but usernameTxt is not, id holds
    // R.id.usernameTxt. The exception message then names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
