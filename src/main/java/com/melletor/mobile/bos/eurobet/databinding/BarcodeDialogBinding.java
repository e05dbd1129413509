/*
 * Binds a dialog layout whose LinearLayout root holds a label TextView, an ImageView and a Button.
 * inflate creates the view tree, attaches it to a parent only on request, and passes the root to
 * bind. bind resolves the three children in order and throws NullPointerException naming the first
 * id it cannot find. Callers reach the views through the public final fields and the root through
 * getRoot.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletor.mobile.bos.eurobet.R;

public final class BarcodeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aamsIdLabel;

  @NonNull
  public final ImageView barcodeImage;

  @NonNull
  public final Button nfcAbordButton;

  private BarcodeDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView aamsIdLabel,
      @NonNull ImageView barcodeImage, @NonNull Button nfcAbordButton) {
    this.rootView = rootView;
    this.aamsIdLabel = aamsIdLabel;
    this.barcodeImage = barcodeImage;
    this.nfcAbordButton = nfcAbordButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarcodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarcodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned View is the dialog's root, which bind then casts and
    // searches.
    View root = inflater.inflate(R.layout.barcode_dialog, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but no parent was given.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarcodeDialogBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.aamsIdLabel;
      TextView aamsIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (aamsIdLabel == null) {
        break missingId;
      }

      id = R.id.barcodeImage;
      // Checked only after the label was found, so if both are missing the label's id is the one
      // reported.
      ImageView barcodeImage = ViewBindings.findChildViewById(rootView, id);
      if (barcodeImage == null) {
        break missingId;
      }

      id = R.id.nfcAbordButton;
      Button nfcAbordButton = ViewBindings.findChildViewById(rootView, id);
      if (nfcAbordButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so a layout with another root type fails
      // here with ClassCastException rather than the missing-id error.
      return new BarcodeDialogBinding((LinearLayout) rootView, aamsIdLabel, barcodeImage,
          nfcAbordButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
