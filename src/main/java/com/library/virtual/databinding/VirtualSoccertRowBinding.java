/*
 * Holds typed references to the views of the virtual_soccert_row layout so callers can reach them
 * without their own lookups. Either inflate method creates the view tree from that layout and
 * hands its root to bind. bind looks up each of the eighteen child views by ID in a fixed order
 * and passes them all to the private constructor. All fields are final and set once, so a binding
 * never mixes views from different trees. If the layout lacks any required ID, bind throws instead
 * of returning a partial binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.virtual.R;

public final class VirtualSoccertRowBinding implements ViewBinding {
  /**
   * Root of the bound tree, cast from the View given to bind; getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public child reference is found under rootView by the ID of the same name. None is null
   * after construction, because bind throws before constructing if any lookup fails.
   */
  @NonNull
  public final TextView evId;

  /**
   * A Guideline is looked up like the other views, so its ID must also exist in the layout even
   * though it only positions sibling views.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView odds;

  @NonNull
  public final TextView outcomeDesc;

  @NonNull
  public final LinearLayout outcomeOneContainer;

  @NonNull
  public final LinearLayout outcomeThreeContainer;

  @NonNull
  public final LinearLayout outcomeTwoContainer;

  @NonNull
  public final LinearLayout selectOutcomeContainer;

  @NonNull
  public final LinearLayout selectedOutcomeContainer;

  @NonNull
  public final TextView selectedVirtualOdds;

  @NonNull
  public final TextView selectedVirtualOutcomeDescription;

  @NonNull
  public final TextView teamOneName;

  @NonNull
  public final TextView teamTwoName;

  @NonNull
  public final TextView virtualOutcomeThreeDescription;

  @NonNull
  public final TextView virtualOutcomeTwoDescription;

  @NonNull
  public final TextView virtualSelectOutcomeTv;

  @NonNull
  public final TextView virtualThreeOdds;

  @NonNull
  public final TextView virtualTwoOdds;

  /**
   * Private so that instances come only from bind, which has already checked every argument; it
   * just stores the references and does no lookup of its own.
   */
  private VirtualSoccertRowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView evId,
      @NonNull Guideline guideline2, @NonNull TextView odds, @NonNull TextView outcomeDesc,
      @NonNull LinearLayout outcomeOneContainer, @NonNull LinearLayout outcomeThreeContainer,
      @NonNull LinearLayout outcomeTwoContainer, @NonNull LinearLayout selectOutcomeContainer,
      @NonNull LinearLayout selectedOutcomeContainer, @NonNull TextView selectedVirtualOdds,
      @NonNull TextView selectedVirtualOutcomeDescription, @NonNull TextView teamOneName,
      @NonNull TextView teamTwoName, @NonNull TextView virtualOutcomeThreeDescription,
      @NonNull TextView virtualOutcomeTwoDescription, @NonNull TextView virtualSelectOutcomeTv,
      @NonNull TextView virtualThreeOdds, @NonNull TextView virtualTwoOdds) {
    this.rootView = rootView;
    this.evId = evId;
    this.guideline2 = guideline2;
    this.odds = odds;
    this.outcomeDesc = outcomeDesc;
    this.outcomeOneContainer = outcomeOneContainer;
    this.outcomeThreeContainer = outcomeThreeContainer;
    this.outcomeTwoContainer = outcomeTwoContainer;
    this.selectOutcomeContainer = selectOutcomeContainer;
    this.selectedOutcomeContainer = selectedOutcomeContainer;
    this.selectedVirtualOdds = selectedVirtualOdds;
    this.selectedVirtualOutcomeDescription = selectedVirtualOutcomeDescription;
    this.teamOneName = teamOneName;
    this.teamTwoName = teamTwoName;
    this.virtualOutcomeThreeDescription = virtualOutcomeThreeDescription;
    this.virtualOutcomeTwoDescription = virtualOutcomeTwoDescription;
    this.virtualSelectOutcomeTv = virtualSelectOutcomeTv;
    this.virtualThreeOdds = virtualThreeOdds;
    this.virtualTwoOdds = virtualTwoOdds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add it to a view tree itself.
   */
  @NonNull
  public static VirtualSoccertRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater with attachToRoot false so the root's layout params are
   * generated for that parent, then attaches by hand only when asked. When attachToParent is true,
   * parent must be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static VirtualSoccertRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.virtual_soccert_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing ID throws with the root already added to parent.
    return bind(root);
  }

  /**
   * Can also bind a view inflated elsewhere, as long as its root is a ConstraintLayout that
   * contains every required ID.
   */
  @NonNull
  public static VirtualSoccertRowBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // The labelled block replaces nested ifs: any break skips the return and falls through to the
    // throw below.
    missingId: {
      // id is reassigned before every lookup so that, on failure, it names exactly the view that
      // was not found.
      id = R.id.evId;
      // findChildViewById is generic, so a view of the wrong class under this ID throws
      // ClassCastException at the assignment rather than producing null and breaking.
      TextView evId = ViewBindings.findChildViewById(rootView, id);
      if (evId == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.odds;
      TextView odds = ViewBindings.findChildViewById(rootView, id);
      if (odds == null) {
        break missingId;
      }

      id = R.id.outcomeDesc;
      TextView outcomeDesc = ViewBindings.findChildViewById(rootView, id);
      if (outcomeDesc == null) {
        break missingId;
      }

      id = R.id.outcomeOneContainer;
      LinearLayout outcomeOneContainer = ViewBindings.findChildViewById(rootView, id);
      if (outcomeOneContainer == null) {
        break missingId;
      }

      id = R.id.outcomeThreeContainer;
      LinearLayout outcomeThreeContainer = ViewBindings.findChildViewById(rootView, id);
      if (outcomeThreeContainer == null) {
        break missingId;
      }

      id = R.id.outcomeTwoContainer;
      LinearLayout outcomeTwoContainer = ViewBindings.findChildViewById(rootView, id);
      if (outcomeTwoContainer == null) {
        break missingId;
      }

      id = R.id.selectOutcomeContainer;
      LinearLayout selectOutcomeContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectOutcomeContainer == null) {
        break missingId;
      }

      id = R.id.selectedOutcomeContainer;
      LinearLayout selectedOutcomeContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectedOutcomeContainer == null) {
        break missingId;
      }

      id = R.id.selectedVirtualOdds;
      TextView selectedVirtualOdds = ViewBindings.findChildViewById(rootView, id);
      if (selectedVirtualOdds == null) {
        break missingId;
      }

      id = R.id.selectedVirtualOutcomeDescription;
      TextView selectedVirtualOutcomeDescription = ViewBindings.findChildViewById(rootView, id);
      if (selectedVirtualOutcomeDescription == null) {
        break missingId;
      }

      id = R.id.teamOneName;
      TextView teamOneName = ViewBindings.findChildViewById(rootView, id);
      if (teamOneName == null) {
        break missingId;
      }

      id = R.id.teamTwoName;
      TextView teamTwoName = ViewBindings.findChildViewById(rootView, id);
      if (teamTwoName == null) {
        break missingId;
      }

      id = R.id.virtualOutcomeThreeDescription;
      TextView virtualOutcomeThreeDescription = ViewBindings.findChildViewById(rootView, id);
      if (virtualOutcomeThreeDescription == null) {
        break missingId;
      }

      id = R.id.virtualOutcomeTwoDescription;
      TextView virtualOutcomeTwoDescription = ViewBindings.findChildViewById(rootView, id);
      if (virtualOutcomeTwoDescription == null) {
        break missingId;
      }

      id = R.id.virtualSelectOutcomeTv;
      TextView virtualSelectOutcomeTv = ViewBindings.findChildViewById(rootView, id);
      if (virtualSelectOutcomeTv == null) {
        break missingId;
      }

      id = R.id.virtualThreeOdds;
      TextView virtualThreeOdds = ViewBindings.findChildViewById(rootView, id);
      if (virtualThreeOdds == null) {
        break missingId;
      }

      id = R.id.virtualTwoOdds;
      TextView virtualTwoOdds = ViewBindings.findChildViewById(rootView, id);
      if (virtualTwoOdds == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type throws ClassCastException
      // here, after every child lookup has passed.
      return new VirtualSoccertRowBinding((ConstraintLayout) rootView, evId, guideline2, odds,
          outcomeDesc, outcomeOneContainer, outcomeThreeContainer, outcomeTwoContainer,
          selectOutcomeContainer, selectedOutcomeContainer, selectedVirtualOdds,
          selectedVirtualOutcomeDescription, teamOneName, teamTwoName,
          virtualOutcomeThreeDescription, virtualOutcomeTwoDescription, virtualSelectOutcomeTv,
          virtualThreeOdds, virtualTwoOdds);
    }
    // Example: if evId, guideline2 and odds resolve but outcomeDesc does not, id still holds
    // R.id.outcomeDesc. The message then ends with that ID's resource name in the
    // package:id/outcomeDesc form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a binding with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
