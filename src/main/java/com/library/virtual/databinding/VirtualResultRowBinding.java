/*
 * Binds a result row layout, a ConstraintLayout root with five images and one text, to typed
 * fields. inflate builds the tree from the layout resource and passes its root to bind. bind looks
 * up the six children in field order and builds the binding only when all are present. Otherwise
 * it throws with the first missing view's resource name. The three numbered result images are
 * separate fields with no array, so callers address each one by name.
 */
package com.library.virtual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.virtual.R;

public final class VirtualResultRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ImageView despite its name; the generic lookup in bind assigns the found view to this
   * type, so the view with this id must be an ImageView or a subclass.
   */
  @NonNull
  public final ImageView imageButton;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView ivVirtualResult1;

  @NonNull
  public final ImageView ivVirtualResult2;

  @NonNull
  public final ImageView ivVirtualResult3;

  @NonNull
  public final TextView tvVirtualResultRowData;

  private VirtualResultRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageButton, @NonNull ImageView imageView4,
      @NonNull ImageView ivVirtualResult1, @NonNull ImageView ivVirtualResult2,
      @NonNull ImageView ivVirtualResult3, @NonNull TextView tvVirtualResultRowData) {
    this.rootView = rootView;
    this.imageButton = imageButton;
    this.imageView4 = imageView4;
    this.ivVirtualResult1 = ivVirtualResult1;
    this.ivVirtualResult2 = ivVirtualResult2;
    this.ivVirtualResult3 = ivVirtualResult3;
    this.tvVirtualResultRowData = tvVirtualResultRowData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VirtualResultRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VirtualResultRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params;
    // attaching is done next and needs a non-null parent.
    View root = inflater.inflate(R.layout.virtual_result_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VirtualResultRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Every lookup sets id first, so a break leaves id on the failed view. If only
    // iv_virtual_result_2 is absent, the first three lookups succeed, the fourth breaks, and the
    // message names iv_virtual_result_2.
    missingId: {
      id = R.id.imageButton;
      ImageView imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      // The numbered result images are searched in order 1, 2, 3, which decides which one is
      // reported when several are missing.
      id = R.id.iv_virtual_result_1;
      ImageView ivVirtualResult1 = ViewBindings.findChildViewById(rootView, id);
      if (ivVirtualResult1 == null) {
        break missingId;
      }

      id = R.id.iv_virtual_result_2;
      ImageView ivVirtualResult2 = ViewBindings.findChildViewById(rootView, id);
      if (ivVirtualResult2 == null) {
        break missingId;
      }

      id = R.id.iv_virtual_result_3;
      ImageView ivVirtualResult3 = ViewBindings.findChildViewById(rootView, id);
      if (ivVirtualResult3 == null) {
        break missingId;
      }

      id = R.id.tv_virtual_result_row_data;
      TextView tvVirtualResultRowData = ViewBindings.findChildViewById(rootView, id);
      if (tvVirtualResultRowData == null) {
        break missingId;
      }

      // The cast runs only after all six children are found, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new VirtualResultRowBinding((ConstraintLayout) rootView, imageButton, imageView4,
          ivVirtualResult1, ivVirtualResult2, ivVirtualResult3, tvVirtualResultRowData);
    }
    // The numeric id is turned into its resource name so the exception text identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
