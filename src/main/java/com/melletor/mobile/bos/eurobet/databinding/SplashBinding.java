/*
 * Wraps the splash layout, a RelativeLayout root containing the ProgressBar loadDataProgress.
 * inflate builds the views, and bind looks up the bar by ID. bind returns the holder, or throws a
 * NullPointerException naming the ID if the bar is absent.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletor.mobile.bos.eurobet.R;

public final class SplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar loadDataProgress;

  private SplashBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar loadDataProgress) {
    this.rootView = rootView;
    this.loadDataProgress = loadDataProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false here so the returned view is the layout root. Attaching to the parent,
    // when asked, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loadDataProgress;
      // With a single lookup, a break here always reports R.id.loadDataProgress in the message
      // below.
      ProgressBar loadDataProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadDataProgress == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, since getRoot returns that type; otherwise the cast
      // throws ClassCastException.
      return new SplashBinding((RelativeLayout) rootView, loadDataProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
