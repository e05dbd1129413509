/*
 * Binds the views of the virtual_accoppiata_piazzata_layout resource to typed fields, so callers
 * reach them without doing their own lookups. Either inflate overload creates the view tree and
 * passes it to bind. bind finds five descendants by ID in a fixed order and only then builds the
 * instance through the private constructor. Callers can also call bind directly on a tree inflated
 * elsewhere. The root must be a LinearLayout and every listed view must be present, or bind throws
 * before any binding object exists.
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

public final class VirtualAccoppiataPiazzataLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it with its LinearLayout type rather
   * than as a plain View.
   */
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
  public final TextView vincentelabel;

  private VirtualAccoppiataPiazzataLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView betList, @NonNull CompositeOutcomeView compositeOutcomeView,
      @NonNull Guideline guideline2, @NonNull ConstraintLayout headerStrip,
      @NonNull TextView vincentelabel) {
    this.rootView = rootView;
    this.betList = betList;
    this.compositeOutcomeView = compositeOutcomeView;
    this.guideline2 = guideline2;
    this.headerStrip = headerStrip;
    this.vincentelabel = vincentelabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VirtualAccoppiataPiazzataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VirtualAccoppiataPiazzataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when a parent is given. The parent only
    // supplies layout params here. Attaching is done by hand below, so root stays the inflated
    // layout root; with attach set to true, the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.virtual_accoppiata_piazzata_layout, parent, false);
    // When attachToParent is true, the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VirtualAccoppiataPiazzataLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The labeled block is left with break at the first lookup that returns null, so id then holds
    // that view's ID. For example, if betList exists but compositeOutcomeView does not, the
    // exception names compositeOutcomeView and no later view is checked.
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

      id = R.id.vincentelabel;
      TextView vincentelabel = ViewBindings.findChildViewById(rootView, id);
      if (vincentelabel == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast assumes the layout's root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new VirtualAccoppiataPiazzataLayoutBinding((LinearLayout) rootView, betList,
          compositeOutcomeView, guideline2, headerStrip, vincentelabel);
    }
    // getResourceName turns the numeric ID into its full resource name, of the form
    // package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
