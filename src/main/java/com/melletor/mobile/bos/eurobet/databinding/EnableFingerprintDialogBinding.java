/*
 * Holds the two buttons of enable_fingerprint_dialog, cancel and enable, under a LinearLayout
 * root. inflate produces the view tree and delegates to bind, which finds each button by id,
 * cancel first. It returns the binding only when both buttons exist; otherwise it throws a
 * NullPointerException naming the missing id.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletor.mobile.bos.eurobet.R;

/**
 * Customized dialog for enabling Fingerprint.
 */
public final class EnableFingerprintDialogBinding implements ViewBinding {
  /**
   * Reachable only through getRoot. No id lookup is done for it, since it is the view bind was
   * given.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Cancel button
   */
  @NonNull
  public final Button enableFingerprintCancel;

  /**
   * Enable button
   */
  @NonNull
  public final Button enableFingerprintEnable;

  private EnableFingerprintDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button enableFingerprintCancel, @NonNull Button enableFingerprintEnable) {
    this.rootView = rootView;
    this.enableFingerprintCancel = enableFingerprintCancel;
    this.enableFingerprintEnable = enableFingerprintEnable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnableFingerprintDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnableFingerprintDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.enable_fingerprint_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnableFingerprintDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.enable_fingerprint_cancel;
      // If both buttons are absent, only the cancel id is reported, since it is checked first.
      Button enableFingerprintCancel = ViewBindings.findChildViewById(rootView, id);
      if (enableFingerprintCancel == null) {
        break missingId;
      }

      id = R.id.enable_fingerprint_enable;
      Button enableFingerprintEnable = ViewBindings.findChildViewById(rootView, id);
      if (enableFingerprintEnable == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root class throws ClassCastException
      // before the binding exists.
      return new EnableFingerprintDialogBinding((LinearLayout) rootView, enableFingerprintCancel,
          enableFingerprintEnable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
