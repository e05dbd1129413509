/*
 * Gives typed access to the views of the virtual_vincentepiazzato_row layout: three buttons, a
 * guideline, a text view and an image view under a ConstraintLayout root. A row is built either by
 * inflate, which delegates to bind, or by calling bind on an existing view. bind resolves all six
 * children before calling the private constructor and throws if any is missing. All references are
 * final, so one binding stays tied to one inflated row.
 */
package com.library.virtual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.virtual.R;

public final class VirtualVincentepiazzatoRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnVirtualTrioOne;

  @NonNull
  public final Button btnVirtualTrioThree;

  @NonNull
  public final Button btnVirtualTrioTwo;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView tvVirtualAccoppiataUno;

  @NonNull
  public final ImageView virtualImage;

  private VirtualVincentepiazzatoRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnVirtualTrioOne, @NonNull Button btnVirtualTrioThree,
      @NonNull Button btnVirtualTrioTwo, @NonNull Guideline guideline2,
      @NonNull TextView tvVirtualAccoppiataUno, @NonNull ImageView virtualImage) {
    this.rootView = rootView;
    this.btnVirtualTrioOne = btnVirtualTrioOne;
    this.btnVirtualTrioThree = btnVirtualTrioThree;
    this.btnVirtualTrioTwo = btnVirtualTrioTwo;
    this.guideline2 = guideline2;
    this.tvVirtualAccoppiataUno = tvVirtualAccoppiataUno;
    this.virtualImage = virtualImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VirtualVincentepiazzatoRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row detached and without parent layout params. Use the three-argument form to get
    // the parent's params or to attach the row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VirtualVincentepiazzatoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so the returned View is this row's own root, which bind expects.
    // Attaching, if requested, happens on the next lines.
    View root = inflater.inflate(R.layout.virtual_vincentepiazzato_row, parent, false);
    if (attachToParent) {
      // parent must not be null here. A null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VirtualVincentepiazzatoRowBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // The buttons are looked up in the order one, three, two, then the guideline, text view and
    // image. A missing view is reported in that same order, so with btn_virtual_trio_two and
    // virtual_image both absent the message names btn_virtual_trio_two.
    missingId: {
      id = R.id.btn_virtual_trio_one;
      Button btnVirtualTrioOne = ViewBindings.findChildViewById(rootView, id);
      if (btnVirtualTrioOne == null) {
        break missingId;
      }

      id = R.id.btn_virtual_trio_three;
      Button btnVirtualTrioThree = ViewBindings.findChildViewById(rootView, id);
      if (btnVirtualTrioThree == null) {
        break missingId;
      }

      id = R.id.btn_virtual_trio_two;
      Button btnVirtualTrioTwo = ViewBindings.findChildViewById(rootView, id);
      if (btnVirtualTrioTwo == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.tv_virtual_accoppiata_uno;
      TextView tvVirtualAccoppiataUno = ViewBindings.findChildViewById(rootView, id);
      if (tvVirtualAccoppiataUno == null) {
        break missingId;
      }

      id = R.id.virtual_image;
      ImageView virtualImage = ViewBindings.findChildViewById(rootView, id);
      if (virtualImage == null) {
        break missingId;
      }

      // All six views were found. The root is cast to ConstraintLayout, which fails with
      // ClassCastException if the layout's root is another type.
      return new VirtualVincentepiazzatoRowBinding((ConstraintLayout) rootView, btnVirtualTrioOne,
          btnVirtualTrioThree, btnVirtualTrioTwo, guideline2, tvVirtualAccoppiataUno,
          virtualImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the method's non-null result, so callers never
    // receive a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
