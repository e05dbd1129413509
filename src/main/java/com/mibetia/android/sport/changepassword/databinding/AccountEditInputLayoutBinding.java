/*
 * Binds the account_edit_input_layout layout's four children, two buttons, the LinearLayout
 * holding them and an EditText, to typed fields. Both inflate overloads end in bind, which looks
 * the children up by id in a fixed order and either builds the binding or throws, naming the first
 * view it could not find. getRoot returns the layout's LinearLayout root.
 */
package com.mibetia.android.sport.changepassword.databinding;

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

import com.mibetia.android.sport.changepassword.R;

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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountEditInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false, then adding the root afterwards, means bind always gets
    // the layout's own root and never the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.account_edit_input_layout, parent, false);
    // When attachToParent is true, parent must not be null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountEditInputLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name below.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding that view's id. The
    // return inside runs only when all four views are found.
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

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new AccountEditInputLayoutBinding((LinearLayout) rootView, confirmInput,
          dialogNormalButtonContainer, inputAbort, newInput);
    }
    // getResourceName turns the int id into its full package:id/name form, so the message names
    // the view, for example newInput, instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
