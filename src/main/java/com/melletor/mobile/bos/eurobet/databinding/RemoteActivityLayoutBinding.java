/*
 * Binds remote_activity_layout, a LinearLayout root with a single FrameLayout child exposed as
 * remoteFragmentContainer. inflate builds the tree and passes it to bind. bind requires that child
 * to be present before it constructs the binding.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletor.mobile.bos.eurobet.R;

public final class RemoteActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id among the root's descendants through ViewBindings.findChildViewById. The binding
   * only keeps the reference and places nothing in it.
   */
  @NonNull
  public final FrameLayout remoteFragmentContainer;

  private RemoteActivityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout remoteFragmentContainer) {
    this.rootView = rootView;
    this.remoteFragmentContainer = remoteFragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoteActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoteActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. With attachToParent true, a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.remote_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoteActivityLayoutBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.remoteFragmentContainer;
      FrameLayout remoteFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (remoteFragmentContainer == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a root that is not a LinearLayout but does contain the
      // container throws ClassCastException here.
      return new RemoteActivityLayoutBinding((LinearLayout) rootView, remoteFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
