/*
 * Wraps the sidebar_registration_status_container layout, a FrameLayout root holding one TextView,
 * tvRegistrationStatus. inflate builds the view tree, and bind looks up the single child by ID.
 * bind then either returns the holder or throws a NullPointerException that names the missing ID.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletor.mobile.bos.eurobet.R;

public final class SidebarRegistrationStatusContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvRegistrationStatus;

  private SidebarRegistrationStatusContainerBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvRegistrationStatus) {
    this.rootView = rootView;
    this.tvRegistrationStatus = tvRegistrationStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SidebarRegistrationStatusContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SidebarRegistrationStatusContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout params here. Attachment happens in the next step,
    // so bind always receives the inflated root, not the parent. Passing attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.sidebar_registration_status_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SidebarRegistrationStatusContainerBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so when the block is left early id can only hold
    // R.id.tv_registration_status.
    missingId: {
      id = R.id.tv_registration_status;
      TextView tvRegistrationStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistrationStatus == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after the child is found, so a wrong root type
      // surfaces as ClassCastException.
      return new SidebarRegistrationStatusContainerBinding((FrameLayout) rootView,
          tvRegistrationStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
