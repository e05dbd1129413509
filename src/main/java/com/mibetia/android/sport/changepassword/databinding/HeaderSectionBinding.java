/*
 * Binds the header_section layout, a ConstraintLayout holding a close ImageButton and a title
 * TextView. bind checks close, then title, and throws a NullPointerException naming the first one
 * missing. FragmentChangePasswordBinding calls bind on its included header view, so this class
 * serves both standalone inflation and the header inside that screen.
 */
package com.mibetia.android.sport.changepassword.databinding;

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

import com.mibetia.android.sport.changepassword.R;

public final class HeaderSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final ConstraintLayout includedLayout;

  @NonNull
  public final TextView title;

  private HeaderSectionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton close,
      @NonNull ConstraintLayout includedLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.includedLayout = includedLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards keeps bind working on the header's own root, which
    // the cast in bind requires to be a ConstraintLayout.
    View root = inflater.inflate(R.layout.header_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderSectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name below.
    int id;
    missingId: {
      id = R.id.close;
      ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // The root itself is the included layout.
      ConstraintLayout includedLayout = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView and includedLayout are the same object, so getRoot() and the includedLayout field
      // always return one ConstraintLayout.
      return new HeaderSectionBinding(includedLayout, close, includedLayout, title);
    }
    // Only close or title can be reported here, since the root is never looked up; id holds
    // whichever of the two failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
