/*
 * Binds the palinsesto item layout, a ConstraintLayout root with an hours text and a timer text,
 * to typed fields. inflate builds the tree and passes its root to bind. bind casts the root and
 * then requires both text views in order, throwing with the name of the first one missing.
 */
package com.library.virtual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.virtual.R;

public final class VirtualPalinsestoItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view object as rootView, because bind assigns it from the cast root and
   * does not look it up by id.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView hours;

  @NonNull
  public final TextView timer;

  private VirtualPalinsestoItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull TextView hours, @NonNull TextView timer) {
    this.rootView = rootView;
    this.content = content;
    this.hours = hours;
    this.timer = timer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VirtualPalinsestoItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VirtualPalinsestoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; attaching is done next, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.virtual_palinsesto_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VirtualPalinsestoItemLayoutBinding bind(@NonNull View rootView) {
    // The root is cast before the lookups, so a root of another class throws ClassCastException
    // ahead of any missing-view error.
    ConstraintLayout content = (ConstraintLayout) rootView;

    // hours is checked before timer, so if both are absent the exception names hours and timer is
    // never searched.
    int id = R.id.hours;
    TextView hours = ViewBindings.findChildViewById(rootView, id);
    if (hours == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.timer;
    TextView timer = ViewBindings.findChildViewById(rootView, id);
    if (timer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new VirtualPalinsestoItemLayoutBinding((ConstraintLayout) rootView, content, hours,
        timer);
  }
}
