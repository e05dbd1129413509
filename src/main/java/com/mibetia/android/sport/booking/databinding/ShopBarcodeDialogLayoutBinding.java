/*
 * Binds the shop_barcode_dialog_layout views: an image view, a VerticalTextView and a button under
 * a RelativeLayout root. inflate creates the layout and passes it to bind. bind looks up the three
 * IDs in order and either returns the binding or throws, naming the first one missing. Callers
 * then fill the views and handle the button themselves.
 */
package com.mibetia.android.sport.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetia.android.sport.booking.R;
import com.mibetia.android.sport.booking.widget.VerticalTextView;

public final class ShopBarcodeDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView barcodeImage;

  @NonNull
  public final VerticalTextView idAamsText;

  @NonNull
  public final Button shareReservationButton;

  private ShopBarcodeDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView barcodeImage, @NonNull VerticalTextView idAamsText,
      @NonNull Button shareReservationButton) {
    this.rootView = rootView;
    this.barcodeImage = barcodeImage;
    this.idAamsText = idAamsText;
    this.shareReservationButton = shareReservationButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopBarcodeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since it is used directly to add the
   * root.
   */
  @NonNull
  public static ShopBarcodeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shop_barcode_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopBarcodeDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.barcodeImage;
      ImageView barcodeImage = ViewBindings.findChildViewById(rootView, id);
      if (barcodeImage == null) {
        break missingId;
      }

      id = R.id.idAamsText;
      // findChildViewById returns the view cast to the assigned type, so the view with this ID
      // must be a VerticalTextView or a subclass of it; any other type fails here with a
      // ClassCastException.
      VerticalTextView idAamsText = ViewBindings.findChildViewById(rootView, id);
      if (idAamsText == null) {
        break missingId;
      }

      id = R.id.shareReservationButton;
      Button shareReservationButton = ViewBindings.findChildViewById(rootView, id);
      if (shareReservationButton == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout.
      return new ShopBarcodeDialogLayoutBinding((RelativeLayout) rootView, barcodeImage, idAamsText,
          shareReservationButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
