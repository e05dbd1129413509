/*
 * Binds the home_vetrina_container layout, exposing a FlexboxLayout child with ID buttons. Its
 * LinearLayout root doubles as the vetrinaContainer field. bind looks up only the child by ID and
 * gets vetrinaContainer by casting the root, so rootView and vetrinaContainer always refer to the
 * same object.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.melletor.mobile.bos.eurobet.R;

public final class HomeVetrinaContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlexboxLayout buttons;

  @NonNull
  public final LinearLayout vetrinaContainer;

  private HomeVetrinaContainerBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout buttons, @NonNull LinearLayout vetrinaContainer) {
    this.rootView = rootView;
    this.buttons = buttons;
    this.vetrinaContainer = vetrinaContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeVetrinaContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeVetrinaContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only. addView below attaches the view when asked and needs
    // a non-null parent in that case.
    View root = inflater.inflate(R.layout.home_vetrina_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeVetrinaContainerBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.buttons;
      FlexboxLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      // No lookup is done for this view. findChildViewById searches the root's children, not the
      // root itself, so the root is reused directly.
      LinearLayout vetrinaContainer = (LinearLayout) rootView;

      return new HomeVetrinaContainerBinding((LinearLayout) rootView, buttons, vetrinaContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
