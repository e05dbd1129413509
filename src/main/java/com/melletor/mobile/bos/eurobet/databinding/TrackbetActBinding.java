/*
 * Binds the trackbet_act layout, a FrameLayout root holding one required FrameLayout child. With
 * only a single lookup, bind checks the result directly instead of using a labelled block, and
 * throws with the child's resource name if it is missing. Both inflate overloads inflate detached
 * and then call bind.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletor.mobile.bos.eurobet.R;

public final class TrackbetActBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Resolved among the root's descendants, so this is a different view from rootView.
   */
  @NonNull
  public final FrameLayout barcodebetslipsFragContainer;

  private TrackbetActBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout barcodebetslipsFragContainer) {
    this.rootView = rootView;
    this.barcodebetslipsFragContainer = barcodebetslipsFragContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackbetActBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackbetActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here, so it returns the layout root that bind expects.
    View root = inflater.inflate(R.layout.trackbet_act, parent, false);
    // parent must be non-null when this branch runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackbetActBinding bind(@NonNull View rootView) {
    FrameLayout barcodebetslipsFragContainer = ViewBindings.findChildViewById(rootView,
        R.id.barcodebetslips_frag_container);
    if (barcodebetslipsFragContainer == null) {
      // The id is resolved again to build the message, giving its full package:type/entry name.
      String missingId = rootView.getResources().getResourceName(R.id.barcodebetslips_frag_container);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast to FrameLayout; any other root type throws ClassCastException.
    return new TrackbetActBinding((FrameLayout) rootView, barcodebetslipsFragContainer);
  }
}
