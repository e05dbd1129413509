/*
 * Wraps an inflated virtual_trio_row layout so callers reach its image view, two guidelines and
 * three buttons through typed fields rather than repeated id lookups. Both inflate overloads end
 * in bind, which can also take a view inflated elsewhere. bind looks up every child first and
 * builds the binding only when all of them are found; otherwise it throws.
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

public final class VirtualTrioRowBinding implements ViewBinding {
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
  public final Button outcomeThree;

  @NonNull
  public final Button outcomeTwo;

  /**
   * Private, so bind is the only way to build an instance, and bind checks every view before this
   * runs.
   */
  private VirtualTrioRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnVirtualAccoppiataCheck, @NonNull Guideline guideline2,
      @NonNull Guideline guideline3, @NonNull Button outcomeOne, @NonNull Button outcomeThree,
      @NonNull Button outcomeTwo) {
    this.rootView = rootView;
    this.btnVirtualAccoppiataCheck = btnVirtualAccoppiataCheck;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.outcomeOne = outcomeOne;
    this.outcomeThree = outcomeThree;
    this.outcomeTwo = outcomeTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VirtualTrioRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot apply parent-specific layout params, so the root keeps
    // default ones until something adds it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VirtualTrioRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here so the inflater returns the row's own root, not the parent. When
    // parent is given it still supplies layout params, and the row is attached by hand below.
    View root = inflater.inflate(R.layout.virtual_trio_row, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VirtualTrioRowBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // Children are checked in a fixed order, and the first missing one ends the block. If both
    // guideline2 and outcomeTwo were absent, the message would name guideline2.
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

      id = R.id.outcomeThree;
      Button outcomeThree = ViewBindings.findChildViewById(rootView, id);
      if (outcomeThree == null) {
        break missingId;
      }

      id = R.id.outcomeTwo;
      Button outcomeTwo = ViewBindings.findChildViewById(rootView, id);
      if (outcomeTwo == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new VirtualTrioRowBinding((ConstraintLayout) rootView, btnVirtualAccoppiataCheck,
          guideline2, guideline3, outcomeOne, outcomeThree, outcomeTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
