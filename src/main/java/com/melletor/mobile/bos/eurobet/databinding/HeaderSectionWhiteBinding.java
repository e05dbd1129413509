/*
 * Binds the header_section_white layout, exposing its ConstraintLayout root twice, as getRoot()
 * and as relativeLayout, together with a close button and a title text. inflate creates the tree
 * without attaching, adds it to parent when asked, then calls bind. bind resolves close, casts the
 * root, and resolves title, throwing on the first missing id.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletor.mobile.bos.eurobet.R;

public final class HeaderSectionWhiteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final TextView title;

  private HeaderSectionWhiteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton close, @NonNull ConstraintLayout relativeLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.relativeLayout = relativeLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderSectionWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderSectionWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives correct layout params while returning the
    // layout's own root for bind.
    View root = inflater.inflate(R.layout.header_section_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderSectionWhiteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close;
      ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // relativeLayout needs no lookup because it is the root itself cast to ConstraintLayout, so
      // it and getRoot() are the same object; the cast throws ClassCastException for any other
      // root type.
      ConstraintLayout relativeLayout = (ConstraintLayout) rootView;

      // id is set before the title search, so a missing title, not close, is the id named in the
      // error.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new HeaderSectionWhiteBinding((ConstraintLayout) rootView, close, relativeLayout,
          title);
    }
    // The message uses the resource name of the last id assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
