/*
 * Binds the account edit input layout to typed fields: a LinearLayout root, an EditText, confirm
 * and abort Buttons, and a LinearLayout container. Both inflate overloads build the view tree from
 * the layout resource and then hand the root to bind. Callers that already hold an inflated view
 * can call bind directly. bind resolves the four children in a fixed order and either returns the
 * binding or throws NullPointerException naming the first id it could not find.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletor.mobile.bos.eurobet.R;

public final class AccountEditInputLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirmInput;

  @NonNull
  public final LinearLayout dialogNormalButtonContainer;

  @NonNull
  public final Button inputAbort;

  @NonNull
  public final EditText newInput;

  private AccountEditInputLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button confirmInput, @NonNull LinearLayout dialogNormalButtonContainer,
      @NonNull Button inputAbort, @NonNull EditText newInput) {
    this.rootView = rootView;
    this.confirmInput = confirmInput;
    this.dialogNormalButtonContainer = dialogNormalButtonContainer;
    this.inputAbort = inputAbort;
    this.newInput = newInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountEditInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the new view gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountEditInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent; a non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.account_edit_input_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountEditInputLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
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

      id = R.id.inputAbort;
      Button inputAbort = ViewBindings.findChildViewById(rootView, id);
      if (inputAbort == null) {
        break missingId;
      }

      id = R.id.newInput;
      EditText newInput = ViewBindings.findChildViewById(rootView, id);
      if (newInput == null) {
        break missingId;
      }

      // The unchecked cast requires the layout's root to be a LinearLayout; any other root type
      // throws ClassCastException here instead of the missing-id error.
      return new AccountEditInputLayoutBinding((LinearLayout) rootView, confirmInput,
          dialogNormalButtonContainer, inputAbort, newInput);
    }
    // This is reached only through a break, and id holds the last id tried. For example, it is
    // R.id.inputAbort when the confirm button and the container were found but the abort button
    // was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
