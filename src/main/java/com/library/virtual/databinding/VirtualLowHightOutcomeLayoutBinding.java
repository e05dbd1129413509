/*
 * Binds the odds and outcome-description text views of the virtual_low_hight_outcome_layout
 * layout, whose root is a ConstraintLayout. inflate builds the view tree and passes its root to
 * bind. bind checks each required id in order and throws with the resource name of the first one
 * it cannot find.
 */
package com.library.virtual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.virtual.R;

public final class VirtualLowHightOutcomeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView virtualOdds;

  @NonNull
  public final TextView virtualOutcomeDescription;

  /**
   * Private, so instances come only from bind once both text views are known to exist.
   */
  private VirtualLowHightOutcomeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView virtualOdds, @NonNull TextView virtualOutcomeDescription) {
    this.rootView = rootView;
    this.virtualOdds = virtualOdds;
    this.virtualOutcomeDescription = virtualOutcomeDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VirtualLowHightOutcomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VirtualLowHightOutcomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's own top view. When attachToParent is true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.virtual_low_hight_outcome_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VirtualLowHightOutcomeLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    int id;
    // A failed lookup breaks out of this block with id still set to the view that was not found.
    missingId: {
      id = R.id.virtualOdds;
      TextView virtualOdds = ViewBindings.findChildViewById(rootView, id);
      if (virtualOdds == null) {
        break missingId;
      }

      id = R.id.virtualOutcomeDescription;
      TextView virtualOutcomeDescription = ViewBindings.findChildViewById(rootView, id);
      if (virtualOutcomeDescription == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a missing view is reported before a
      // wrong root type.
      return new VirtualLowHightOutcomeLayoutBinding((ConstraintLayout) rootView, virtualOdds,
          virtualOutcomeDescription);
    }
    // Example: if virtualOutcomeDescription is missing, id holds R.id.virtualOutcomeDescription,
    // and its resource name goes into the message.
    missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
