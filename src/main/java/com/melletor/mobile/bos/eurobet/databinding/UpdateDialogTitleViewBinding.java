/*
 * Wraps a dialog title layout whose root is a LinearLayout and which has no child views bound, so
 * the holder exposes only the root through getRoot.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.melletor.mobile.bos.eurobet.R;

public final class UpdateDialogTitleViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  private UpdateDialogTitleViewBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static UpdateDialogTitleViewBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UpdateDialogTitleViewBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.update_dialog_title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UpdateDialogTitleViewBinding bind(
      View rootView) {
    // No ID lookup happens here, so this explicit null check is the only validation before the
    // cast. A non-null root of another type throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new UpdateDialogTitleViewBinding((LinearLayout) rootView);
  }
}
