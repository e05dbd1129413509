/*
 * Holds direct references to the cancel and OK buttons of the overwrite-fingerprint dialog layout,
 * whose root is expected to be a LinearLayout. Both inflate overloads funnel into bind. bind looks
 * up the two buttons by id and fails fast, naming the missing view's resource, if either is
 * absent.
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

public final class OverwriteFingerprintDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button overwriteFingerprintCancel;

  @NonNull
  public final Button overwriteFingerprintOk;

  private OverwriteFingerprintDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button overwriteFingerprintCancel, @NonNull Button overwriteFingerprintOk) {
    this.rootView = rootView;
    this.overwriteFingerprintCancel = overwriteFingerprintCancel;
    this.overwriteFingerprintOk = overwriteFingerprintOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverwriteFingerprintDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root receives no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverwriteFingerprintDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters and is never attached here. Attaching is
    // a separate addView, so bind always gets the layout's own root. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.overwrite_fingerprint_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverwriteFingerprintDialogBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each lookup stores its id first, so a break leaves id naming exactly the
    // view that was not found.
    missingId: {
      id = R.id.overwrite_fingerprint_cancel;
      Button overwriteFingerprintCancel = ViewBindings.findChildViewById(rootView, id);
      if (overwriteFingerprintCancel == null) {
        break missingId;
      }

      id = R.id.overwrite_fingerprint_ok;
      Button overwriteFingerprintOk = ViewBindings.findChildViewById(rootView, id);
      if (overwriteFingerprintOk == null) {
        break missingId;
      }

      // Both buttons were found by this point. The root is cast, so a root that is not a
      // LinearLayout throws ClassCastException.
      return new OverwriteFingerprintDialogBinding((LinearLayout) rootView,
          overwriteFingerprintCancel, overwriteFingerprintOk);
    }
    // getResourceName turns the numeric id into its readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
