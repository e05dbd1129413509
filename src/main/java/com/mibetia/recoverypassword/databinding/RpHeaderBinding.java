/*
 * View-binding class for the shared rp_header layout, holding a close icon and a title text. The
 * two change-password and confirmation bindings reuse bind() here for their included header.
 * bind() throws a NullPointerException naming the first required child it cannot find.
 */
package com.mibetia.recoverypassword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mibetia.recoverypassword.R;

public final class RpHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView headerTitle;

  /**
   * The same object as the root view, kept under a second field name.
   */
  @NonNull
  public final ConstraintLayout relativeLayout;

  private RpHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeIcon,
      @NonNull TextView headerTitle, @NonNull ConstraintLayout relativeLayout) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.headerTitle = headerTitle;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RpHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params on the root tag are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RpHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. The view is added by hand only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.rp_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RpHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, close_icon then header_title. id is set before each search so that a
    // break reports the right one.
    missingId: {
      id = R.id.close_icon;
      ImageView closeIcon = (ImageView) rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = (TextView) rootView.findViewById(id);
      if (headerTitle == null) {
        break missingId;
      }

      // No search for this one: the root itself is used, and the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      ConstraintLayout relativeLayout = (ConstraintLayout) rootView;

      return new RpHeaderBinding((ConstraintLayout) rootView, closeIcon, headerTitle,
          relativeLayout);
    }
    // For example, if header_title is absent, id still holds R.id.header_title and its resource
    // name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
