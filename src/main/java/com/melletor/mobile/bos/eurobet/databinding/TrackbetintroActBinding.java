/*
 * Binds R.layout.trackbetintro_act, whose root is a RelativeLayout, to a close image button, a
 * scan button, a text view and an image view. inflate builds the tree, adds it to a parent when
 * asked, and passes the root to bind, which finds the four children by id in that order. If all
 * four exist, bind returns a binding whose getRoot is that RelativeLayout; otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class TrackbetintroActBinding implements ViewBinding {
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

  private TrackbetintroActBinding(@NonNull RelativeLayout rootView,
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
  public static TrackbetintroActBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are ignored and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackbetintroActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching is done separately so that bind gets the
    // RelativeLayout rather than the parent.
    View root = inflater.inflate(R.layout.trackbetintro_act, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackbetintroActBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so the error can name the missing view.
    int id;
    // The close button is checked first and imageView last; when several are absent, the earliest
    // in that order is reported.
    missingId: {
      id = R.id.barcodeintro_close_btn;
      ImageButton barcodeintroCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (barcodeintroCloseBtn == null) {
        break missingId;
      }

      id = R.id.barcodeintro_scan_btn;
      // Button and ImageButton are separate view types, so each id must hold the matching kind of
      // view or the assignment fails with a ClassCastException.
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

      // The root must be a RelativeLayout, or this cast throws a ClassCastException.
      return new TrackbetintroActBinding((RelativeLayout) rootView, barcodeintroCloseBtn,
          barcodeintroScanBtn, barcodeintroTxt, imageView);
    }
    // Turns the id of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
