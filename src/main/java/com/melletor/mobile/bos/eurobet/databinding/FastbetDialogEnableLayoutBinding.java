/*
 * Binds fastbet_dialog_enable_layout: an alert TextView and an ok Button under a LinearLayout
 * root. inflate builds the tree and delegates to bind, which finds the text first and the button
 * second. It returns the binding only when both exist; otherwise it throws a NullPointerException
 * with the missing id's resource name.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletor.mobile.bos.eurobet.R;

/**
 * Customized dialog for Fastbet with a single ok button.
 */
public final class FastbetDialogEnableLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the fastbetAlertTxt id. It is looked up before the button, so it is the one reported
   * if both are missing.
   */
  @NonNull
  public final TextView fastbetAlertTxt;

  /**
   * The ok button
   */
  @NonNull
  public final Button fastbetOk;

  private FastbetDialogEnableLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fastbetAlertTxt, @NonNull Button fastbetOk) {
    this.rootView = rootView;
    this.fastbetAlertTxt = fastbetAlertTxt;
    this.fastbetOk = fastbetOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FastbetDialogEnableLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FastbetDialogEnableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fastbet_dialog_enable_layout, parent, false);
    // A true flag adds the root to parent after inflation and requires parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FastbetDialogEnableLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fastbetAlertTxt;
      TextView fastbetAlertTxt = ViewBindings.findChildViewById(rootView, id);
      if (fastbetAlertTxt == null) {
        break missingId;
      }

      id = R.id.fastbet_ok;
      Button fastbetOk = ViewBindings.findChildViewById(rootView, id);
      if (fastbetOk == null) {
        break missingId;
      }

      // Both children are non-null at this point, meeting the NonNull contract of the fields.
      return new FastbetDialogEnableLayoutBinding((LinearLayout) rootView, fastbetAlertTxt,
          fastbetOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
