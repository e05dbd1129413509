/*
 * Binds one row of a classification list: a ConstraintLayout with four Guideline views and four
 * TextViews for name, number, punti and utente, all of them required. inflate creates the row from
 * its layout and hands it to bind, which looks each child up in a fixed order among the root's
 * descendants. The first missing id stops the lookup, and its resource name goes into the
 * NullPointerException. A layout lacking several ids therefore reports only the earliest one in
 * that order.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletor.mobile.bos.eurobet.R;

public final class ClassificationListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Guideline fields are ConstraintLayout helper views that other views are constrained
   * against; holding them lets code adjust positions, for instance with setGuidelinePercent,
   * without another lookup.
   */
  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final Guideline guideline12;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewNumber;

  @NonNull
  public final TextView textViewPunti;

  @NonNull
  public final TextView textViewUtente;

  private ClassificationListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline10, @NonNull Guideline guideline11, @NonNull Guideline guideline12,
      @NonNull Guideline guideline9, @NonNull TextView textViewName,
      @NonNull TextView textViewNumber, @NonNull TextView textViewPunti,
      @NonNull TextView textViewUtente) {
    this.rootView = rootView;
    this.guideline10 = guideline10;
    this.guideline11 = guideline11;
    this.guideline12 = guideline12;
    this.guideline9 = guideline9;
    this.textViewName = textViewName;
    this.textViewNumber = textViewNumber;
    this.textViewPunti = textViewPunti;
    this.textViewUtente = textViewUtente;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassificationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassificationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout params, so the item's width and height rules are
    // resolved against it; addView attaches the row when asked, and that path needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.classification_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassificationListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of lookups decides which id is reported: guideline10, guideline11, guideline12,
      // then guideline9, then the four text views. For example, if only textViewPunti and
      // textViewUtente were absent, the message would name textViewPunti.
      id = R.id.guideline10;
      Guideline guideline10 = ViewBindings.findChildViewById(rootView, id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.guideline11;
      Guideline guideline11 = ViewBindings.findChildViewById(rootView, id);
      if (guideline11 == null) {
        break missingId;
      }

      id = R.id.guideline12;
      Guideline guideline12 = ViewBindings.findChildViewById(rootView, id);
      if (guideline12 == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = ViewBindings.findChildViewById(rootView, id);
      if (guideline9 == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewNumber;
      TextView textViewNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewNumber == null) {
        break missingId;
      }

      id = R.id.textViewPunti;
      TextView textViewPunti = ViewBindings.findChildViewById(rootView, id);
      if (textViewPunti == null) {
        break missingId;
      }

      id = R.id.textViewUtente;
      TextView textViewUtente = ViewBindings.findChildViewById(rootView, id);
      if (textViewUtente == null) {
        break missingId;
      }

      // This line is reached only when all eight lookups succeeded; the root cast requires a
      // ConstraintLayout top view.
      return new ClassificationListItemBinding((ConstraintLayout) rootView, guideline10, guideline11,
          guideline12, guideline9, textViewName, textViewNumber, textViewPunti, textViewUtente);
    }
    // Runs only after a break, when id holds the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
