/*
 * Holds typed references to the views of double_button_information_dialog_layout under a
 * LinearLayout root. These are a confirm Button, the button container LinearLayout, the
 * information TextView and the abort Button. inflate builds the tree and passes its root to bind,
 * and bind can also be used on a tree inflated elsewhere. Lookups run in field order, and the
 * first id not found ends binding with a NullPointerException.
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
 * Information dialog with two buttons.
 */
public final class DoubleButtonInformationDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by the confirmInput id; its counterpart found by the inputAbort id is the abort
   * button.
   */
  @NonNull
  public final Button confirmInput;

  /**
   * Resolved from the dialog_normal_button_container id, whose underscore spelling differs from
   * this field name.
   */
  @NonNull
  public final LinearLayout dialogNormalButtonContainer;

  /**
   * Information texts
   */
  @NonNull
  public final TextView info;

  /**
   * Abort button
   */
  @NonNull
  public final Button inputAbort;

  private DoubleButtonInformationDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button confirmInput, @NonNull LinearLayout dialogNormalButtonContainer,
      @NonNull TextView info, @NonNull Button inputAbort) {
    this.rootView = rootView;
    this.confirmInput = confirmInput;
    this.dialogNormalButtonContainer = dialogNormalButtonContainer;
    this.info = info;
    this.inputAbort = inputAbort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoubleButtonInformationDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, so its size attributes
    // apply only once it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoubleButtonInformationDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation, so bind inspects the inflated root and not the
    // parent. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.double_button_information_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoubleButtonInformationDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.confirmInput;
      Button confirmInput = ViewBindings.findChildViewById(rootView, id);
      if (confirmInput == null) {
        break missingId;
      }

      id = R.id.dialog_normal_button_container;
      LinearLayout dialogNormalButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogNormalButtonContainer == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.inputAbort;
      Button inputAbort = ViewBindings.findChildViewById(rootView, id);
      if (inputAbort == null) {
        break missingId;
      }

      return new DoubleButtonInformationDialogLayoutBinding((LinearLayout) rootView, confirmInput,
          dialogNormalButtonContainer, info, inputAbort);
    }
    // getResourceName turns the int id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
