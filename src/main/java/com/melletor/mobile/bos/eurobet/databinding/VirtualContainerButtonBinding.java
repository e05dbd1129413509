/*
 * Binds a layout whose LinearLayout root contains a virtual tickets image button, exposing the
 * button, and the root again as the tickets container. With only one lookup, bind checks it
 * directly and throws NullPointerException naming that ID, without the labeled-block pattern of
 * the other bindings.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletor.mobile.bos.eurobet.R;

public final class VirtualContainerButtonBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageButton btnVirtualTickets;

  public final LinearLayout containerVirtualTickets;

  private VirtualContainerButtonBinding(LinearLayout rootView,
      ImageButton btnVirtualTickets, LinearLayout containerVirtualTickets) {
    this.rootView = rootView;
    this.btnVirtualTickets = btnVirtualTickets;
    this.containerVirtualTickets = containerVirtualTickets;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static VirtualContainerButtonBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VirtualContainerButtonBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.virtual_container_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VirtualContainerButtonBinding bind(
      View rootView) {
    // If the button is absent, the message is built from the resource name of
    // R.id.btn_virtual_tickets; no other ID can fail here.
    ImageButton btnVirtualTickets = ViewBindings.findChildViewById(rootView, R.id.btn_virtual_tickets);
    if (btnVirtualTickets == null) {
      String missingId = rootView.getResources().getResourceName(R.id.btn_virtual_tickets);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The tickets container is the root view itself.
    LinearLayout containerVirtualTickets = (LinearLayout) rootView;

    // The root is cast twice to the same LinearLayout, so getRoot and containerVirtualTickets
    // return one object. A root of a different type throws ClassCastException.
    return new VirtualContainerButtonBinding((LinearLayout) rootView, btnVirtualTickets,
        containerVirtualTickets);
  }
}
