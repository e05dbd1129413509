/*
 * Binds the virtual_vincente_piazzato_layout, whose root is a LinearLayout. It exposes a
 * RecyclerView, a CompositeOutcomeView, a header strip, a guideline and three text labels as typed
 * fields. Inflation goes through inflate, which always ends in bind. bind resolves each child by
 * id and constructs the binding only after all seven are found, throwing otherwise, so a held
 * instance never has a null field. Callers add the view from getRoot to their hierarchy and then
 * use the fields directly.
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

public final class VirtualVincentePiazzatoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView betList;

  @NonNull
  public final CompositeOutcomeView compositeOutcomeView;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ConstraintLayout headerStrip;

  @NonNull
  public final TextView piazzatoThreeLabel;

  @NonNull
  public final TextView piazzatoTwoLabel;

  @NonNull
  public final TextView vincentelabel;

  /**
   * Only bind calls this, after it has already found each view, so the views are stored without
   * further checks.
   */
  private VirtualVincentePiazzatoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView betList, @NonNull CompositeOutcomeView compositeOutcomeView,
      @NonNull Guideline guideline2, @NonNull ConstraintLayout headerStrip,
      @NonNull TextView piazzatoThreeLabel, @NonNull TextView piazzatoTwoLabel,
      @NonNull TextView vincentelabel) {
    this.rootView = rootView;
    this.betList = betList;
    this.compositeOutcomeView = compositeOutcomeView;
    this.guideline2 = guideline2;
    this.headerStrip = headerStrip;
    this.piazzatoThreeLabel = piazzatoThreeLabel;
    this.piazzatoTwoLabel = piazzatoTwoLabel;
    this.vincentelabel = vincentelabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VirtualVincentePiazzatoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent and does not attach, so the caller must add the view from getRoot to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VirtualVincentePiazzatoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as this layout's own LinearLayout root rather than
    // parent, which bind relies on. At this point a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.virtual_vincente_piazzato_layout, parent, false);
    if (attachToParent) {
      // If attachToParent is true but parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VirtualVincentePiazzatoLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // Seven lookups run top to bottom. Any null breaks out to the throw below with id still naming
    // that view, so views after it are never searched.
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

      id = R.id.header_strip;
      ConstraintLayout headerStrip = ViewBindings.findChildViewById(rootView, id);
      if (headerStrip == null) {
        break missingId;
      }

      id = R.id.piazzatoThreeLabel;
      TextView piazzatoThreeLabel = ViewBindings.findChildViewById(rootView, id);
      if (piazzatoThreeLabel == null) {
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

      // The cast relies on the layout root being a LinearLayout, the type getRoot returns.
      return new VirtualVincentePiazzatoLayoutBinding((LinearLayout) rootView, betList,
          compositeOutcomeView, guideline2, headerStrip, piazzatoThreeLabel, piazzatoTwoLabel,
          vincentelabel);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
