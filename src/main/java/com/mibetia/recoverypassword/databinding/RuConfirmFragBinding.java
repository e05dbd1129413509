/*
 * Holds typed references to the views of the ru_confirm_frag layout: a continue button, a check
 * ImageView, a description text, a header and a logo. Either inflate overload builds the tree and
 * passes its root to bind. bind finds each child by ID and throws a NullPointerException naming
 * the first one that is absent. The header is wrapped in an RuHeaderBinding, whose own bind
 * applies the same check to close_icon and header_title. rootView and mainLay are the same
 * ConstraintLayout.
 */
package com.mibetia.recoverypassword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mibetia.recoverypassword.R;

public final class RuConfirmFragBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; bind casts the view it is given to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ImageView check;

  @NonNull
  public final TextView desc;

  /**
   * Typed as RuHeaderBinding, so its fields are closeIcon, headerTitle and relativeLayout.
   */
  @NonNull
  public final RuHeaderBinding headerLay;

  @NonNull
  public final ImageView headerLogo;

  /**
   * The same object as rootView, because bind assigns both from the root view.
   */
  @NonNull
  public final ConstraintLayout mainLay;

  private RuConfirmFragBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnContinue,
      @NonNull ImageView check, @NonNull TextView desc, @NonNull RuHeaderBinding headerLay,
      @NonNull ImageView headerLogo, @NonNull ConstraintLayout mainLay) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.check = check;
    this.desc = desc;
    this.headerLay = headerLay;
    this.headerLogo = headerLogo;
    this.mainLay = mainLay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RuConfirmFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RuConfirmFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater compute the root's LayoutParams without attaching it;
    // addView attaches it on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.ru_confirm_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RuConfirmFragBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one jumps to the error below.
    int id;
    missingId: {
      id = R.id.btn_continue;
      Button btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.check;
      ImageView check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.header_lay;
      View headerLay = rootView.findViewById(id);
      if (headerLay == null) {
        break missingId;
      }
      // RuHeaderBinding.bind throws its own NullPointerException if close_icon or header_title is
      // missing inside the header. In that case the message names the inner view rather than
      // header_lay, and header_logo is never looked up.
      RuHeaderBinding binding_headerLay = RuHeaderBinding.bind(headerLay);

      id = R.id.header_logo;
      ImageView headerLogo = rootView.findViewById(id);
      if (headerLogo == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout mainLay = (ConstraintLayout) rootView;

      return new RuConfirmFragBinding((ConstraintLayout) rootView, btnContinue, check, desc,
          binding_headerLay, headerLogo, mainLay);
    }
    // id holds the ID that failed. For example, if check is absent, btn_continue passes, id equals
    // R.id.check, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
