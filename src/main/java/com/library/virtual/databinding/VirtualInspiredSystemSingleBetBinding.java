/*
 * Binds the two text views of the virtual_inspired_system_single_bet layout, whose root is a
 * ConstraintLayout. inflate builds the tree and calls bind. bind throws with the resource name of
 * the first required id it cannot find.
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

public final class VirtualInspiredSystemSingleBetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView oddDescription;

  @NonNull
  public final TextView oddValue;

  /**
   * Private, so a binding exists only after bind has found both views.
   */
  private VirtualInspiredSystemSingleBetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView oddDescription, @NonNull TextView oddValue) {
    this.rootView = rootView;
    this.oddDescription = oddDescription;
    this.oddValue = oddValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VirtualInspiredSystemSingleBetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VirtualInspiredSystemSingleBetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the layout's own top view. The optional attach happens next
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.virtual_inspired_system_single_bet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VirtualInspiredSystemSingleBetBinding bind(@NonNull View rootView) {
    // The local missingId and the label missingId share a name but not a namespace in Java, so
    // they do not clash.
    String missingId;
    int id;
    // Lookups run in order, and id is set before each one, so a break leaves id on the missing
    // view.
    missingId: {
      id = R.id.oddDescription;
      TextView oddDescription = ViewBindings.findChildViewById(rootView, id);
      if (oddDescription == null) {
        break missingId;
      }

      id = R.id.oddValue;
      TextView oddValue = ViewBindings.findChildViewById(rootView, id);
      if (oddValue == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after both lookups have succeeded.
      return new VirtualInspiredSystemSingleBetBinding((ConstraintLayout) rootView, oddDescription,
          oddValue);
    }
    // Example: if oddValue is missing, oddDescription was found first, id holds R.id.oddValue, and
    // its name goes into the message.
    missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
