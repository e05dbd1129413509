/*
 * Gives typed access to the result list, the composite outcome view, two guidelines, a header
 * strip and two labels of virtual_accoppiata_layout. bind looks up each required child by id and
 * returns a binding only when all seven are present. Otherwise it throws, naming the first missing
 * id. The inflate methods always go through bind, so the same checks apply to freshly inflated
 * views.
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

public final class VirtualAccoppiataLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView betList;

  @NonNull
  public final CompositeOutcomeView compositeOutcomeView;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ConstraintLayout headerStrip;

  @NonNull
  public final TextView piazzatoTwoLabel;

  @NonNull
  public final TextView vincentelabel;

  /**
   * Private; instances are created only by bind after every lookup has succeeded.
   */
  private VirtualAccoppiataLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView betList, @NonNull CompositeOutcomeView compositeOutcomeView,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull ConstraintLayout headerStrip, @NonNull TextView piazzatoTwoLabel,
      @NonNull TextView vincentelabel) {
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
    // The root view is the LinearLayout that bind received.
    return rootView;
  }

  @NonNull
  public static VirtualAccoppiataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VirtualAccoppiataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root and not the parent.
    // If attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.virtual_accoppiata_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VirtualAccoppiataLayoutBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names the view that
    // was not found.
    int id;
    // Each failed lookup breaks out of this labelled block to the exception below. Reaching the
    // return means all seven views exist.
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

      // The cast requires the root to be a LinearLayout; any other view type fails with
      // ClassCastException.
      return new VirtualAccoppiataLayoutBinding((LinearLayout) rootView, betList,
          compositeOutcomeView, guideline2, guideline3, headerStrip, piazzatoTwoLabel,
          vincentelabel);
    }
    // Converts the numeric id into its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
