/*
 * Binds a small layout with a FrameLayout root and one ProgressBar. inflate creates the view tree
 * from the layout resource and passes it to bind. bind returns a binding holding the root and the
 * progress bar, or throws NullPointerException with the progress bar's resource name when it is
 * absent.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletor.mobile.bos.eurobet.R;

public final class BetradarLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar betradarProgress;

  private BetradarLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar betradarProgress) {
    this.rootView = rootView;
    this.betradarProgress = betradarProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BetradarLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BetradarLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.betradar_loading, parent, false);
    // The root is added only after inflation, so inflate returns the new view rather than the
    // parent; a null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BetradarLoadingBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.betradarProgress;
      ProgressBar betradarProgress = ViewBindings.findChildViewById(rootView, id);
      if (betradarProgress == null) {
        break missingId;
      }

      // The cast needs a FrameLayout root; the progress bar lookup has already succeeded by this
      // point.
      return new BetradarLoadingBinding((FrameLayout) rootView, betradarProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
