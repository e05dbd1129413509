/*
 * Binds a scanning screen whose RelativeLayout root holds a back button, a header, two info texts,
 * an error container, a SurfaceView and a ZXing ViewfinderView. Callers either inflate the layout
 * resource, which feeds the new root into bind, or call bind on a root they already have. bind
 * resolves each of the seven children by ID in a fixed order. It returns an instance only when
 * every one is found, and otherwise throws naming the first missing ID.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.zxing.client.android.ViewfinderView;
import com.melletor.mobile.bos.eurobet.R;

public final class DoppiaChanceScannerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final FrameLayout barcodeErrorContainer;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView infoScan;

  @NonNull
  public final TextView infotext;

  @NonNull
  public final SurfaceView previewView;

  @NonNull
  public final ViewfinderView viewfinderView;

  private DoppiaChanceScannerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton back, @NonNull FrameLayout barcodeErrorContainer,
      @NonNull RelativeLayout header, @NonNull TextView infoScan, @NonNull TextView infotext,
      @NonNull SurfaceView previewView, @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.back = back;
    this.barcodeErrorContainer = barcodeErrorContainer;
    this.header = header;
    this.infoScan = infoScan;
    this.infotext = infotext;
    this.previewView = previewView;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoppiaChanceScannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoppiaChanceScannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation, so the call returns the layout's own root, not the
    // parent; the parent still serves to create the root's LayoutParams.
    View root = inflater.inflate(R.layout.doppia_chance_scanner_layout, parent, false);
    if (attachToParent) {
      // Manual attaching needs a non-null parent; a null one with attachToParent true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoppiaChanceScannerLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A break out of this labelled block skips the return and falls through to the exception
    // below; only a full run of successful lookups reaches the constructor.
    missingId: {
      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.barcodeErrorContainer;
      FrameLayout barcodeErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (barcodeErrorContainer == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.infoScan;
      TextView infoScan = ViewBindings.findChildViewById(rootView, id);
      if (infoScan == null) {
        break missingId;
      }

      id = R.id.infotext;
      TextView infotext = ViewBindings.findChildViewById(rootView, id);
      if (infotext == null) {
        break missingId;
      }

      // Some resource IDs here use underscores, while the fields use their camelCase form, e.g.
      // preview_view becomes previewView and viewfinder_view becomes viewfinderView.
      id = R.id.preview_view;
      SurfaceView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.viewfinder_view;
      ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      return new DoppiaChanceScannerLayoutBinding((RelativeLayout) rootView, back,
          barcodeErrorContainer, header, infoScan, infotext, previewView, viewfinderView);
    }
    // getResourceName turns the integer ID into its full resource name for the message; an ID
    // unknown to the resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
