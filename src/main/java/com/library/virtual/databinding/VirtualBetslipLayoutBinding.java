/*
 * Binds virtual_betslip_layout, a RelativeLayout root with two LinearLayout containers and a text
 * view, to typed fields. Either inflate path feeds the new tree to bind, which resolves
 * betslipView, betslipbetNumber and slideView by ID in that order. The private constructor is
 * reached only when all three exist, so no field is null on a returned instance.
 */
package com.library.virtual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.virtual.R;

public final class VirtualBetslipLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout betslipView;

  @NonNull
  public final TextView betslipbetNumber;

  @NonNull
  public final LinearLayout slideView;

  private VirtualBetslipLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout betslipView, @NonNull TextView betslipbetNumber,
      @NonNull LinearLayout slideView) {
    this.rootView = rootView;
    this.betslipView = betslipView;
    this.betslipbetNumber = betslipbetNumber;
    this.slideView = slideView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VirtualBetslipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VirtualBetslipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that root is this layout's root rather than the parent. If
    // attachToParent is true, the root is then added explicitly, which needs a non-null parent.
    View root = inflater.inflate(R.layout.virtual_betslip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VirtualBetslipLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // If betslipView is found but betslipbetNumber is not, id is left at R.id.betslipbetNumber,
    // slideView is skipped, and the exception names betslipbetNumber.
    missingId: {
      id = R.id.betslipView;
      LinearLayout betslipView = ViewBindings.findChildViewById(rootView, id);
      if (betslipView == null) {
        break missingId;
      }

      id = R.id.betslipbetNumber;
      TextView betslipbetNumber = ViewBindings.findChildViewById(rootView, id);
      if (betslipbetNumber == null) {
        break missingId;
      }

      id = R.id.slideView;
      LinearLayout slideView = ViewBindings.findChildViewById(rootView, id);
      if (slideView == null) {
        break missingId;
      }

      return new VirtualBetslipLayoutBinding((RelativeLayout) rootView, betslipView,
          betslipbetNumber, slideView);
    }
    // getResourceName maps id back to its package:id/entry name for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
