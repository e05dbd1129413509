/*
 * Wraps the inflated proposta_betting_not_sold_layout tree, a LinearLayout root holding four text
 * views and one image view, and exposes each child as a final field. Callers either use inflate,
 * which builds the tree and hands it to bind, or call bind on a tree they already have. bind
 * resolves every child by id before the private constructor runs, so no instance is ever built
 * with a null field.
 */
package com.melletor.mobile.bos.eurobet.databinding;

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

import com.melletor.mobile.bos.eurobet.R;

public final class PropostaBettingNotSoldLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to LinearLayout, so a root of any other type
   * throws ClassCastException there.
   */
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

  private PropostaBettingNotSoldLayoutBinding(@NonNull LinearLayout rootView,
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
  public static PropostaBettingNotSoldLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the inflater gives the root no layout params from a container
    // and nothing attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropostaBettingNotSoldLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // is left to the next step, which needs a non-null parent whenever attachToParent is true, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.proposta_betting_not_sold_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropostaBettingNotSoldLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A break from this block skips the constructor and leaves id set to the lookup that failed.
    // For example, if betErrorCode is absent, the block exits at the second check with id equal to
    // R.id.betErrorCode, and betSaldo and dialogIcon are never searched.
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

      id = R.id.dialogIcon;
      ImageView dialogIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialogIcon == null) {
        break missingId;
      }

      return new PropostaBettingNotSoldLayoutBinding((LinearLayout) rootView, betContoGiocoNumber,
          betErrorCode, betErrorDescription, betSaldo, dialogIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
