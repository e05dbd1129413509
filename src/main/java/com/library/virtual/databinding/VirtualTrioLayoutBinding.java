/*
 * Binds the virtual_trio_layout views: a LinearLayout root with a RecyclerView, a
 * CompositeOutcomeView, two Guidelines, a ConstraintLayout and two TextViews below it. inflate
 * builds the tree and hands it to bind. bind resolves the seven children in order and throws on
 * the first missing ID, so a constructed binding holds every reference.
 */
package com.library.virtual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.virtual.R;
import com.library.virtual.widget.CompositeOutcomeView;

public final class VirtualTrioLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView betList;

  /**
   * Typed to the CompositeOutcomeView class, so the view under this ID must be that class or a
   * subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CompositeOutcomeView compositeOutcomeView;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  /**
   * Looked up under the snake-case ID header_strip; the field uses the camel-case form.
   */
  @NonNull
  public final ConstraintLayout headerStrip;

  @NonNull
  public final TextView piazzatoTwoLabel;

  @NonNull
  public final TextView vincentelabel;

  /**
   * Only stores the references; the argument order must match the field order in bind's
   * constructor call.
   */
  private VirtualTrioLayoutBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView betList,
      @NonNull CompositeOutcomeView compositeOutcomeView, @NonNull Guideline guideline2,
      @NonNull Guideline guideline3, @NonNull ConstraintLayout headerStrip,
      @NonNull TextView piazzatoTwoLabel, @NonNull TextView vincentelabel) {
    this.rootView = rootView;
    this.betList = betList;
    this.compositeOutcomeView = compositeOutcomeView;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.headerStrip = headerStrip;
    this.piazzatoTwoLabel = piazzatoTwoLabel;
    this.vincentelabel = vincentelabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VirtualTrioLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only shapes layout params during inflation, and attaching uses addView, so a null
   * parent with attachToParent true throws NullPointerException.
   */
  @NonNull
  public static VirtualTrioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.virtual_trio_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VirtualTrioLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Lookups run in declaration order, and the first null breaks out with id naming that view.
    missingId: {
      id = R.id.betList;
      RecyclerView betList = ViewBindings.findChildViewById(rootView, id);
      if (betList == null) {
        break missingId;
      }

      id = R.id.compositeOutcomeView;
      CompositeOutcomeView compositeOutcomeView = ViewBindings.findChildViewById(rootView, id);
      if (compositeOutcomeView == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.header_strip;
      ConstraintLayout headerStrip = ViewBindings.findChildViewById(rootView, id);
      if (headerStrip == null) {
        break missingId;
      }

      id = R.id.piazzatoTwoLabel;
      TextView piazzatoTwoLabel = ViewBindings.findChildViewById(rootView, id);
      if (piazzatoTwoLabel == null) {
        break missingId;
      }

      id = R.id.vincentelabel;
      TextView vincentelabel = ViewBindings.findChildViewById(rootView, id);
      if (vincentelabel == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here, after
      // all seven children were found.
      return new VirtualTrioLayoutBinding((LinearLayout) rootView, betList, compositeOutcomeView,
          guideline2, guideline3, headerStrip, piazzatoTwoLabel, vincentelabel);
    }
    // Example: a layout that has betList and compositeOutcomeView but not guideline2 leaves id at
    // R.id.guideline2. The message then names guideline2, and guideline3 is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
