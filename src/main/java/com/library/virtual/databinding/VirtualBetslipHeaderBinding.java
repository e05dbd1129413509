/*
 * Binds virtual_betslip_header, a RelativeLayout holding an image button and a text view, to typed
 * fields. bind looks both up by ID, hideVirtualbetslip first, and builds the binding only if both
 * are present; otherwise it throws, naming the first one missing.
 */
package com.library.virtual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.virtual.R;

public final class VirtualBetslipHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton hideVirtualbetslip;

  @NonNull
  public final TextView timeToBetTxt;

  private VirtualBetslipHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton hideVirtualbetslip, @NonNull TextView timeToBetTxt) {
    this.rootView = rootView;
    this.hideVirtualbetslip = hideVirtualbetslip;
    this.timeToBetTxt = timeToBetTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VirtualBetslipHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an unattached inflate with no parent, so no parent layout params are applied to
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VirtualBetslipHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater returns the header's root. When attachToParent is true, the
    // root is added to the parent by hand, and the parent must be non-null.
    View root = inflater.inflate(R.layout.virtual_betslip_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VirtualBetslipHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.hideVirtualbetslip;
      ImageButton hideVirtualbetslip = ViewBindings.findChildViewById(rootView, id);
      if (hideVirtualbetslip == null) {
        break missingId;
      }

      id = R.id.timeToBetTxt;
      TextView timeToBetTxt = ViewBindings.findChildViewById(rootView, id);
      if (timeToBetTxt == null) {
        break missingId;
      }

      // Both lookups have succeeded here. The cast assumes a RelativeLayout root and throws
      // ClassCastException for any other type.
      return new VirtualBetslipHeaderBinding((RelativeLayout) rootView, hideVirtualbetslip,
          timeToBetTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
