/*
 * Binds the views of the virtual_inspired_bottom_sheet_dialog layout to typed final fields. Either
 * inflate overload builds the view tree from the layout resource and hands its root to bind, and
 * bind can also be called on a tree inflated elsewhere. bind looks up the required children by id
 * in a fixed order and stops at the first one it cannot find. Only when all of them are found does
 * it call the private constructor, so every field of a returned instance is non-null.
 */
package com.library.virtual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.virtual.R;

public final class VirtualInspiredBottomSheetDialogBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, returned by getRoot. bind stores this same LinearLayout
   * object in bsVirtualResults as well.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bsVirtualResults;

  @NonNull
  public final TextView circuito;

  @NonNull
  public final ImageView ivVirtualResult1;

  @NonNull
  public final ImageView ivVirtualResult2;

  @NonNull
  public final ImageView ivVirtualResult3;

  @NonNull
  public final LinearLayout llVirtualResultRowBottomSheet;

  @NonNull
  public final ScrollView llVirtualResultScrollview;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final TextView tvVirtualResultAvv;

  @NonNull
  public final TextView tvVirtualResultPal;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private VirtualInspiredBottomSheetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bsVirtualResults, @NonNull TextView circuito,
      @NonNull ImageView ivVirtualResult1, @NonNull ImageView ivVirtualResult2,
      @NonNull ImageView ivVirtualResult3, @NonNull LinearLayout llVirtualResultRowBottomSheet,
      @NonNull ScrollView llVirtualResultScrollview, @NonNull LinearLayout title,
      @NonNull TextView tvVirtualResultAvv, @NonNull TextView tvVirtualResultPal) {
    this.rootView = rootView;
    this.bsVirtualResults = bsVirtualResults;
    this.circuito = circuito;
    this.ivVirtualResult1 = ivVirtualResult1;
    this.ivVirtualResult2 = ivVirtualResult2;
    this.ivVirtualResult3 = ivVirtualResult3;
    this.llVirtualResultRowBottomSheet = llVirtualResultRowBottomSheet;
    this.llVirtualResultScrollview = llVirtualResultScrollview;
    this.title = title;
    this.tvVirtualResultAvv = tvVirtualResultAvv;
    this.tvVirtualResultPal = tvVirtualResultPal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VirtualInspiredBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters from a parent and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VirtualInspiredBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the returned view is the layout's
    // own root, which bind needs. The parent only supplies layout parameters here, and the view is
    // attached below.
    View root = inflater.inflate(R.layout.virtual_inspired_bottom_sheet_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VirtualInspiredBottomSheetDialogBinding bind(@NonNull View rootView) {
    // The root itself is the bsVirtualResults view. This cast runs before any lookup, so a root
    // that is not a LinearLayout throws ClassCastException instead of the missing-view exception.
    LinearLayout bsVirtualResults = (LinearLayout) rootView;

    int id;
    // Labeled block: a failed lookup breaks out of it and skips the return, so the code after the
    // block runs only when a view was missing.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id of the view
      // that was not found.
      id = R.id.circuito;
      TextView circuito = ViewBindings.findChildViewById(rootView, id);
      if (circuito == null) {
        break missingId;
      }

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

      id = R.id.ll_virtual_result_row_bottom_sheet;
      LinearLayout llVirtualResultRowBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (llVirtualResultRowBottomSheet == null) {
        break missingId;
      }

      id = R.id.ll_virtual_result_scrollview;
      ScrollView llVirtualResultScrollview = ViewBindings.findChildViewById(rootView, id);
      if (llVirtualResultScrollview == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_virtual_result_avv;
      TextView tvVirtualResultAvv = ViewBindings.findChildViewById(rootView, id);
      if (tvVirtualResultAvv == null) {
        break missingId;
      }

      id = R.id.tv_virtual_result_pal;
      TextView tvVirtualResultPal = ViewBindings.findChildViewById(rootView, id);
      if (tvVirtualResultPal == null) {
        break missingId;
      }

      return new VirtualInspiredBottomSheetDialogBinding((LinearLayout) rootView, bsVirtualResults,
          circuito, ivVirtualResult1, ivVirtualResult2, ivVirtualResult3,
          llVirtualResultRowBottomSheet, llVirtualResultScrollview, title, tvVirtualResultAvv,
          tvVirtualResultPal);
    }
    // Example: if iv_virtual_result_2 is absent, the two earlier lookups succeed and id holds
    // R.id.iv_virtual_result_2. The message then ends with that id's resource name, in
    // package:id/iv_virtual_result_2 form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
