/*
 * Binds a scanner intro screen whose root is a RelativeLayout holding a close image button, a scan
 * button, a text and an image. inflate turns the layout resource into views and hands the root to
 * bind. bind looks up each required child by ID and builds the instance only when all four are
 * present; a missing child ends in an exception naming its resource rather than a null field.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletor.mobile.bos.eurobet.R;

public final class DoppiaChanceScannerIntroBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton barcodeintroCloseBtn;

  @NonNull
  public final Button barcodeintroScanBtn;

  @NonNull
  public final TextView barcodeintroTxt;

  @NonNull
  public final ImageView imageView;

  private DoppiaChanceScannerIntroBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton barcodeintroCloseBtn, @NonNull Button barcodeintroScanBtn,
      @NonNull TextView barcodeintroTxt, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.barcodeintroCloseBtn = barcodeintroCloseBtn;
    this.barcodeintroScanBtn = barcodeintroScanBtn;
    this.barcodeintroTxt = barcodeintroTxt;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoppiaChanceScannerIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoppiaChanceScannerIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.doppia_chance_scanner_intro, parent, false);
    // The inflater itself never attaches (false above), so this is the only attaching path, and it
    // needs parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoppiaChanceScannerIntroBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order, and that order decides which ID is reported when several are
      // missing, since the first failure breaks out at once.
      id = R.id.barcodeintro_close_btn;
      ImageButton barcodeintroCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (barcodeintroCloseBtn == null) {
        break missingId;
      }

      id = R.id.barcodeintro_scan_btn;
      Button barcodeintroScanBtn = ViewBindings.findChildViewById(rootView, id);
      if (barcodeintroScanBtn == null) {
        break missingId;
      }

      id = R.id.barcodeintro_txt;
      TextView barcodeintroTxt = ViewBindings.findChildViewById(rootView, id);
      if (barcodeintroTxt == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The cast holds only when the layout's root element is a RelativeLayout; otherwise
      // ClassCastException is thrown after all lookups have succeeded.
      return new DoppiaChanceScannerIntroBinding((RelativeLayout) rootView, barcodeintroCloseBtn,
          barcodeintroScanBtn, barcodeintroTxt, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
