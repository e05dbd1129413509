/*
 * Binds virtual_bet_success_result, a LinearLayout with an icon and three text views, to typed
 * fields. Inflation always goes through bind, which resolves betContoGiocoNumber, betSaldo,
 * dialogIcon and idAams in that order. The binding is constructed only after every one is found.
 * The fields point at views in the inflated tree; nothing here sets their text or image.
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

public final class VirtualBetSuccessResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView betContoGiocoNumber;

  @NonNull
  public final TextView betSaldo;

  @NonNull
  public final ImageView dialogIcon;

  @NonNull
  public final TextView idAams;

  private VirtualBetSuccessResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView betContoGiocoNumber, @NonNull TextView betSaldo,
      @NonNull ImageView dialogIcon, @NonNull TextView idAams) {
    this.rootView = rootView;
    this.betContoGiocoNumber = betContoGiocoNumber;
    this.betSaldo = betSaldo;
    this.dialogIcon = dialogIcon;
    this.idAams = idAams;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VirtualBetSuccessResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VirtualBetSuccessResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so root is the layout's own LinearLayout and not the parent.
    // The manual addView that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.virtual_bet_success_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VirtualBetSuccessResultBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A null result at any step jumps past the return. For example, with only idAams missing, the
    // first three lookups succeed, id ends as R.id.idAams, and the thrown message names idAams.
    missingId: {
      id = R.id.betContoGiocoNumber;
      TextView betContoGiocoNumber = ViewBindings.findChildViewById(rootView, id);
      if (betContoGiocoNumber == null) {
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

      id = R.id.idAams;
      TextView idAams = ViewBindings.findChildViewById(rootView, id);
      if (idAams == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Any other root type throws ClassCastException here,
      // after all lookups have passed.
      return new VirtualBetSuccessResultBinding((LinearLayout) rootView, betContoGiocoNumber,
          betSaldo, dialogIcon, idAams);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
