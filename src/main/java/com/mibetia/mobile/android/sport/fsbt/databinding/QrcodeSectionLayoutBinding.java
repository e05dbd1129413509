/*
 * Holds typed references to the views of the qrcode_section_layout resource, so callers reach them
 * without repeated lookups. Both inflate overloads inflate the layout and hand the result to bind.
 * bind looks up each of the seven required child views by ID and builds the binding only when all
 * are found. Otherwise it throws, naming the first ID that was missing.
 */
package com.mibetia.mobile.android.sport.fsbt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetia.mobile.android.sport.fsbt.R;

public final class QrcodeSectionLayoutBinding implements ViewBinding {
  /**
   * The layout's root view. getRoot returns it, and bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final Button qrcodeCloseButton;

  @NonNull
  public final ImageView qrcodeImage;

  @NonNull
  public final ProgressBar qrcodeProgressIndicator;

  @NonNull
  public final TextView qrcodeTxt;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView textView11;

  private QrcodeSectionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeImage, @NonNull Button qrcodeCloseButton,
      @NonNull ImageView qrcodeImage, @NonNull ProgressBar qrcodeProgressIndicator,
      @NonNull TextView qrcodeTxt, @NonNull TextView subtitle, @NonNull TextView textView11) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.qrcodeCloseButton = qrcodeCloseButton;
    this.qrcodeImage = qrcodeImage;
    this.qrcodeProgressIndicator = qrcodeProgressIndicator;
    this.qrcodeTxt = qrcodeTxt;
    this.subtitle = subtitle;
    this.textView11 = textView11;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrcodeSectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrcodeSectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false and then added by hand, so the
    // returned root is the inflated layout rather than the parent. When attachToParent is true,
    // parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.qrcode_section_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrcodeSectionLayoutBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so after a break it names the view that was not found.
    int id;
    // Labeled block: any missing view breaks out to the exception below. The return inside the
    // block runs only when all seven lookups succeed.
    missingId: {
      id = R.id.closeImage;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.qrcodeCloseButton;
      Button qrcodeCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeCloseButton == null) {
        break missingId;
      }

      id = R.id.qrcodeImage;
      ImageView qrcodeImage = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeImage == null) {
        break missingId;
      }

      id = R.id.qrcodeProgressIndicator;
      ProgressBar qrcodeProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeProgressIndicator == null) {
        break missingId;
      }

      id = R.id.qrcodeTxt;
      TextView qrcodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeTxt == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new QrcodeSectionLayoutBinding((ConstraintLayout) rootView, closeImage,
          qrcodeCloseButton, qrcodeImage, qrcodeProgressIndicator, qrcodeTxt, subtitle, textView11);
    }
    // For example, if subtitle is absent, id still holds R.id.subtitle, and its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
