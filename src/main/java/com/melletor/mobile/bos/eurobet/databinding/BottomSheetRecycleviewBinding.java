/*
 * Binds the bottom_sheet_recycleview layout to typed fields for a RecyclerView, four text views
 * and two plain views. The root ConstraintLayout is exposed twice, through getRoot() and through
 * bottomSheetRecycleView. inflate turns the layout resource into a view tree and always calls
 * bind. bind resolves the seven children by id and either returns a complete object or throws,
 * naming the first absent view.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletor.mobile.bos.eurobet.R;

public final class BottomSheetRecycleviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as getRoot(), because bind fills it by casting the root rather than by
   * an id lookup.
   */
  @NonNull
  public final ConstraintLayout bottomSheetRecycleView;

  @NonNull
  public final RecyclerView revcycleView;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewNumber;

  @NonNull
  public final TextView textViewPunti;

  @NonNull
  public final TextView textViewUtente;

  /**
   * This field is typed only as View, so any widget with this id satisfies bind; only its absence
   * is an error.
   */
  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  private BottomSheetRecycleviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheetRecycleView, @NonNull RecyclerView revcycleView,
      @NonNull TextView textViewName, @NonNull TextView textViewNumber,
      @NonNull TextView textViewPunti, @NonNull TextView textViewUtente, @NonNull View view6,
      @NonNull View view7) {
    this.rootView = rootView;
    this.bottomSheetRecycleView = bottomSheetRecycleView;
    this.revcycleView = revcycleView;
    this.textViewName = textViewName;
    this.textViewNumber = textViewNumber;
    this.textViewPunti = textViewPunti;
    this.textViewUtente = textViewUtente;
    this.view6 = view6;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetRecycleviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetRecycleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater generate matching layout params, while attachToRoot false
    // keeps the returned view as the inflated root. When attachToParent is true, parent must not
    // be null.
    View root = inflater.inflate(R.layout.bottom_sheet_recycleview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetRecycleviewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      // This cast runs before id is first assigned. A wrong root type therefore throws
      // ClassCastException here and never reaches the resource-name lookup below, which needs id
      // to be set.
      ConstraintLayout bottomSheetRecycleView = (ConstraintLayout) rootView;

      id = R.id.revcycleView;
      RecyclerView revcycleView = ViewBindings.findChildViewById(rootView, id);
      if (revcycleView == null) {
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

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      // The root cast is repeated for the constructor's first argument, and both casts refer to
      // the one view.
      return new BottomSheetRecycleviewBinding((ConstraintLayout) rootView, bottomSheetRecycleView,
          revcycleView, textViewName, textViewNumber, textViewPunti, textViewUtente, view6, view7);
    }
    // id holds whichever lookup broke out. For example, if textViewPunti is absent, revcycleView,
    // textViewName and textViewNumber were already found, and the message names textViewPunti.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
