/*
 * Wraps the inflated password_changed_dialog tree: a LinearLayout root with one required Button.
 * inflate builds the tree and passes it to bind. bind finds the Button by id before constructing
 * the binding, so getRoot and passwordChangedOk are both set once bind returns.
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

public final class PasswordChangedDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button passwordChangedOk;

  private PasswordChangedDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button passwordChangedOk) {
    this.rootView = rootView;
    this.passwordChangedOk = passwordChangedOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordChangedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view without a parent. This suits content that a dialog will host rather than a
    // container in the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordChangedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params only. Adding the view is a separate step below,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.password_changed_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordChangedDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the constructor and falls through to the throw, which
    // reports the id still held in id.
    missingId: {
      id = R.id.password_changed_ok;
      Button passwordChangedOk = ViewBindings.findChildViewById(rootView, id);
      if (passwordChangedOk == null) {
        break missingId;
      }

      // The root is cast only here, after the button lookup succeeds.
      return new PasswordChangedDialogBinding((LinearLayout) rootView, passwordChangedOk);
    }
    // Resolves the name of password_changed_ok for the exception message. It is the only id this
    // method can report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
