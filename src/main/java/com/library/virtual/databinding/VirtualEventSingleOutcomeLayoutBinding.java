/*
 * Binds a small outcome layout: a LinearLayout root holding two text views, odds and outcomeDesc.
 * inflate builds the tree and bind resolves both children, returning a holder or throwing on the
 * first absent id.
 */
package com.library.virtual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.virtual.R;

public final class VirtualEventSingleOutcomeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView odds;

  @NonNull
  public final TextView outcomeDesc;

  /**
   * Reached only from bind, after both text views were found.
   */
  private VirtualEventSingleOutcomeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView odds, @NonNull TextView outcomeDesc) {
    this.rootView = rootView;
    this.odds = odds;
    this.outcomeDesc = outcomeDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VirtualEventSingleOutcomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VirtualEventSingleOutcomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching, when asked for, happens through addView and needs a parent.
    View root = inflater.inflate(R.layout.virtual_event_single_outcome_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VirtualEventSingleOutcomeLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // odds is checked first, so a layout missing both views reports odds.
    missingId: {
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

      // The root must be a LinearLayout; any other class throws ClassCastException here.
      return new VirtualEventSingleOutcomeLayoutBinding((LinearLayout) rootView, odds, outcomeDesc);
    }
    // Reached only after a break, with id holding the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
