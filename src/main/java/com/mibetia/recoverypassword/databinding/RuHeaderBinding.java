/*
 * Binds the ru_header layout, which has a close icon and a title on a ConstraintLayout root. It is
 * used directly through inflate, or through bind on a header view that is already inflated, as
 * RuConfirmFragBinding and RuInputFragBinding do with their header_lay. bind finds both children
 * by ID and throws a NullPointerException naming the first one that is absent.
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

public final class RuHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView headerTitle;

  /**
   * Typed ConstraintLayout and holding the same object as rootView; bind assigns both from the one
   * view.
   */
  @NonNull
  public final ConstraintLayout relativeLayout;

  private RuHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeIcon,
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
  public static RuHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RuHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent lets the inflater compute the root's LayoutParams while false keeps it
    // detached; when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.ru_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RuHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one jumps to the error below.
    int id;
    missingId: {
      id = R.id.close_icon;
      ImageView closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = rootView.findViewById(id);
      if (headerTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout,
      // which also applies to a header_lay view passed in by a parent binding.
      ConstraintLayout relativeLayout = (ConstraintLayout) rootView;

      return new RuHeaderBinding((ConstraintLayout) rootView, closeIcon, headerTitle,
          relativeLayout);
    }
    // id holds the ID that failed. For example, if close_icon is absent, id equals R.id.close_icon
    // and header_title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
