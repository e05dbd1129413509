/*
 * Typed access to the views of shop_barcode_dialog_layout: an ImageView, a VerticalTextView and a
 * Button under a RelativeLayout root. inflate creates the tree and delegates to bind. bind looks
 * up the three children in a fixed order and throws naming the first one it cannot find. Otherwise
 * it returns a holder whose fields point straight at those views.
 */
package com.melletor.mobile.bos.eurobet.databinding;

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

import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.util.widget.VerticalTextView;

public final class ShopBarcodeDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView barcodeImage;

  /**
   * VerticalTextView is a widget from the app's own package. The layout must declare this ID with
   * that class, because the lookup result is assigned to this type.
   */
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

  @NonNull
  public static ShopBarcodeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that root is the layout's top view. The following addView
    // attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.shop_barcode_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopBarcodeDialogLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported below.
    int id;
    missingId: {
      // barcodeImage is checked first. A layout missing both barcodeImage and
      // shareReservationButton therefore reports only barcodeImage.
      id = R.id.barcodeImage;
      ImageView barcodeImage = ViewBindings.findChildViewById(rootView, id);
      if (barcodeImage == null) {
        break missingId;
      }

      id = R.id.idAamsText;
      VerticalTextView idAamsText = ViewBindings.findChildViewById(rootView, id);
      if (idAamsText == null) {
        break missingId;
      }

      id = R.id.shareReservationButton;
      Button shareReservationButton = ViewBindings.findChildViewById(rootView, id);
      if (shareReservationButton == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException, after every child
      // lookup has already succeeded.
      return new ShopBarcodeDialogLayoutBinding((RelativeLayout) rootView, barcodeImage, idAamsText,
          shareReservationButton);
    }
    // This line runs only after a break. id still holds the failing ID, and its resource name is
    // added to the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
