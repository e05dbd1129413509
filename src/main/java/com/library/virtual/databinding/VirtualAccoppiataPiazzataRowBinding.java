/*
 * Binds the row layout virtual_accoppiata_piazzata_row to typed fields for its check image and a
 * guideline. Inflating always ends in bind, which looks the two views up among the root's
 * descendants in order. The instance is built only when both exist; otherwise bind throws a
 * NullPointerException naming the first missing ID. The root must be a ConstraintLayout.
 */
package com.library.virtual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.virtual.R;

public final class VirtualAccoppiataPiazzataRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnVirtualAccoppiataCheck;

  @NonNull
  public final Guideline guideline2;

  private VirtualAccoppiataPiazzataRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnVirtualAccoppiataCheck, @NonNull Guideline guideline2) {
    this.rootView = rootView;
    this.btnVirtualAccoppiataCheck = btnVirtualAccoppiataCheck;
    this.guideline2 = guideline2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VirtualAccoppiataPiazzataRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VirtualAccoppiataPiazzataRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned root is the row itself. With attachToParent true, the
    // row is added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.virtual_accoppiata_piazzata_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VirtualAccoppiataPiazzataRowBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Checks run in declaration order. When both views are missing, only
    // btn_virtual_accoppiata_check is reported, since the break happens at the first null.
    missingId: {
      id = R.id.btn_virtual_accoppiata_check;
      AppCompatImageView btnVirtualAccoppiataCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnVirtualAccoppiataCheck == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated or supplied root is not a
      // ConstraintLayout.
      return new VirtualAccoppiataPiazzataRowBinding((ConstraintLayout) rootView,
          btnVirtualAccoppiataCheck, guideline2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
