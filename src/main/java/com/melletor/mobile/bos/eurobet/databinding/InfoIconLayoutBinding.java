/*
 * Binds the info_icon_layout layout, exposing an ImageView with ID info and the ConstraintLayout
 * root, which is also stored as relativeLayout. bind checks only the info child. The root needs no
 * lookup and is cast, so relativeLayout and getRoot return the same object.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletor.mobile.bos.eurobet.R;

public final class InfoIconLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView info;

  @NonNull
  public final ConstraintLayout relativeLayout;

  private InfoIconLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView info,
      @NonNull ConstraintLayout relativeLayout) {
    this.rootView = rootView;
    this.info = info;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoIconLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoIconLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent contributes layout params only. The addView step attaches the view on request and
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.info_icon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoIconLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.info;
      ImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by ID lookup, since findChildViewById only
      // searches below the root.
      ConstraintLayout relativeLayout = (ConstraintLayout) rootView;

      return new InfoIconLayoutBinding((ConstraintLayout) rootView, info, relativeLayout);
    }
    // Only the info lookup can break out, so a message thrown here always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
