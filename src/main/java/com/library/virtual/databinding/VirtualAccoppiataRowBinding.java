/*
 * Binds the virtual_accoppiata_row layout to typed fields: a row with a check image, two
 * guidelines and two outcome buttons. Both inflate overloads build the tree unattached and hand it
 * to bind. bind resolves the five views by ID one after another and constructs the binding only
 * after all are found. A layout edit that drops any of those IDs from this layout, or changes the
 * root away from ConstraintLayout, makes bind fail at runtime.
 */
package com.library.virtual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.virtual.R;

public final class VirtualAccoppiataRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnVirtualAccoppiataCheck;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Button outcomeOne;

  @NonNull
  public final Button outcomeTwo;

  private VirtualAccoppiataRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnVirtualAccoppiataCheck, @NonNull Guideline guideline2,
      @NonNull Guideline guideline3, @NonNull Button outcomeOne, @NonNull Button outcomeTwo) {
    this.rootView = rootView;
    this.btnVirtualAccoppiataCheck = btnVirtualAccoppiataCheck;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.outcomeOne = outcomeOne;
    this.outcomeTwo = outcomeTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VirtualAccoppiataRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the row is neither attached nor given parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VirtualAccoppiataRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so root is always the row's own root view and not
    // the parent. The addView below then needs a non-null parent.
    View root = inflater.inflate(R.layout.virtual_accoppiata_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VirtualAccoppiataRowBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Example: with the check image and guideline2 present but guideline3 absent, the break leaves
    // id at R.id.guideline3. outcomeOne and outcomeTwo are never looked up, and the message names
    // guideline3.
    missingId: {
      id = R.id.btn_virtual_accoppiata_check;
      AppCompatImageView btnVirtualAccoppiataCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnVirtualAccoppiataCheck == null) {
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

      id = R.id.outcomeOne;
      Button outcomeOne = ViewBindings.findChildViewById(rootView, id);
      if (outcomeOne == null) {
        break missingId;
      }

      id = R.id.outcomeTwo;
      Button outcomeTwo = ViewBindings.findChildViewById(rootView, id);
      if (outcomeTwo == null) {
        break missingId;
      }

      // All five lookups returned non-null values here, so every @NonNull field is filled. The
      // cast requires a ConstraintLayout root.
      return new VirtualAccoppiataRowBinding((ConstraintLayout) rootView,
          btnVirtualAccoppiataCheck, guideline2, guideline3, outcomeOne, outcomeTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
