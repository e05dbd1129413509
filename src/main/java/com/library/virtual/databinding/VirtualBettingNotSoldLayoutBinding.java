/*
 * Binds a layout rooted in a LinearLayout that holds four text views and one image. The binding
 * gives callers a typed reference to each of them. inflate builds the view tree and hands it to
 * bind. bind resolves the five children in a fixed order and stops at the first one that is
 * missing. The result is either a complete holder or a NullPointerException naming the absent id.
 */
package com.library.virtual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.virtual.R;

public final class VirtualBettingNotSoldLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView betContoGiocoNumber;

  @NonNull
  public final TextView betErrorCode;

  @NonNull
  public final TextView betErrorDescription;

  @NonNull
  public final TextView betSaldo;

  @NonNull
  public final ImageView dialogIcon;

  private VirtualBettingNotSoldLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView betContoGiocoNumber, @NonNull TextView betErrorCode,
      @NonNull TextView betErrorDescription, @NonNull TextView betSaldo,
      @NonNull ImageView dialogIcon) {
    this.rootView = rootView;
    this.betContoGiocoNumber = betContoGiocoNumber;
    this.betErrorCode = betErrorCode;
    this.betErrorDescription = betErrorDescription;
    this.betSaldo = betSaldo;
    this.dialogIcon = dialogIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VirtualBettingNotSoldLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached view with no parent; the caller decides later where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VirtualBettingNotSoldLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below rather than by the inflater, and that call needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.virtual_betting_not_sold_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VirtualBettingNotSoldLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order. When several views are missing, only the first one checked is
    // reported; for example, if betErrorCode and betSaldo are both absent, the message names
    // betErrorCode.
    missingId: {
      id = R.id.betContoGiocoNumber;
      TextView betContoGiocoNumber = ViewBindings.findChildViewById(rootView, id);
      if (betContoGiocoNumber == null) {
        break missingId;
      }

      id = R.id.betErrorCode;
      TextView betErrorCode = ViewBindings.findChildViewById(rootView, id);
      if (betErrorCode == null) {
        break missingId;
      }

      id = R.id.betErrorDescription;
      TextView betErrorDescription = ViewBindings.findChildViewById(rootView, id);
      if (betErrorDescription == null) {
        break missingId;
      }

      id = R.id.betSaldo;
      TextView betSaldo = ViewBindings.findChildViewById(rootView, id);
      if (betSaldo == null) {
        break missingId;
      }

      // dialogIcon is checked last, so it is reported only when the four text views were all
      // found.
      id = R.id.dialogIcon;
      ImageView dialogIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialogIcon == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException even though
      // every child was found.
      return new VirtualBettingNotSoldLayoutBinding((LinearLayout) rootView, betContoGiocoNumber,
          betErrorCode, betErrorDescription, betSaldo, dialogIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as NullPointerException, so a catch for any other exception type will not
    // intercept a layout that lacks an id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
