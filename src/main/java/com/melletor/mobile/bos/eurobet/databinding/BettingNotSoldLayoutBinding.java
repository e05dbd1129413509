/*
 * Turns the betting_not_sold_layout resource into an object holding typed references to four text
 * views and one image view, rooted at a LinearLayout. Inflating always goes through bind, which
 * resolves each child by id in a fixed order and throws on the first one it cannot find. The
 * constructor is private and only stores those references, so bind and the inflate overloads are
 * the only ways to get an instance.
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

public final class BettingNotSoldLayoutBinding implements ViewBinding {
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

  private BettingNotSoldLayoutBinding(@NonNull LinearLayout rootView,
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
  public static BettingNotSoldLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, and the layout params declared on the layout's root
    // element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BettingNotSoldLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can generate layout params, but attachToRoot stays false. addView
    // below does the attaching and throws if parent is null.
    View root = inflater.inflate(R.layout.betting_not_sold_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BettingNotSoldLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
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

      // The root cast runs only after all lookups succeed. A root that is not a LinearLayout fails
      // with ClassCastException rather than the missing-view error.
      return new BettingNotSoldLayoutBinding((LinearLayout) rootView, betContoGiocoNumber,
          betErrorCode, betErrorDescription, betSaldo, dialogIcon);
    }
    // id still holds the lookup that broke out. For example, with betErrorCode absent, the message
    // names that resource and the three lookups after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
