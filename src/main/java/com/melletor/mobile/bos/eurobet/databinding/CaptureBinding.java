/*
 * Binds the capture layout, rooted at a RelativeLayout, to typed fields. These are a SurfaceView,
 * the zxing library's ViewfinderView, an ImageButton, a LinearLayout, two text views and a
 * FrameLayout. inflate builds the tree and always calls bind. bind resolves the seven children by
 * id in a fixed order and throws, naming the first one absent. The private constructor only stores
 * the references, and all fields are final.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.zxing.client.android.ViewfinderView;
import com.melletor.mobile.bos.eurobet.R;

public final class CaptureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout barcodeErrorContainer;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView infoScan;

  @NonNull
  public final TextView infotext;

  /**
   * The field names are camelCase, but the lookups use R.id.preview_view and R.id.viewfinder_view,
   * so a layout change must keep those snake_case ids.
   */
  @NonNull
  public final SurfaceView previewView;

  @NonNull
  public final ViewfinderView viewfinderView;

  private CaptureBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout barcodeErrorContainer, @NonNull ImageButton closeButton,
      @NonNull LinearLayout header, @NonNull TextView infoScan, @NonNull TextView infotext,
      @NonNull SurfaceView previewView, @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.barcodeErrorContainer = barcodeErrorContainer;
    this.closeButton = closeButton;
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
  public static CaptureBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflating with a null parent and no attaching. The root's declared
    // layout params are not applied, and nothing is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaptureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here. addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaptureBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.barcodeErrorContainer;
      FrameLayout barcodeErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (barcodeErrorContainer == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.preview_view;
      SurfaceView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.viewfinder_view;
      // The type comes from the assignment. A view with this id that belongs to another class
      // fails with ClassCastException rather than the missing-view message.
      ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      return new CaptureBinding((RelativeLayout) rootView, barcodeErrorContainer, closeButton,
          header, infoScan, infotext, previewView, viewfinderView);
    }
    // id holds the failed lookup. For example, if header is absent, the message names header, and
    // infoScan, infotext, preview_view and viewfinder_view are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
