/*
 * View-binding class for the rp_confirm_frag layout, which shows a check image, a description, a
 * continue button and a nested header. inflate() builds the view tree and passes it to bind().
 * bind() resolves each required child by id and throws a NullPointerException naming the first one
 * it cannot find.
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

/**
 * The fields are filled once in the private constructor, and only after bind() has confirmed that
 * every view exists.
 */
public final class RpConfirmFragBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ImageView check;

  @NonNull
  public final TextView desc;

  /**
   * Wrapped in RpHeaderBinding, so the header's close icon and title can be reached as fields.
   */
  @NonNull
  public final RpHeaderBinding headerLay;

  @NonNull
  public final ImageView headerLogo;

  /**
   * Refers to the root view itself, not to a separate child.
   */
  @NonNull
  public final ConstraintLayout mainLay;

  private RpConfirmFragBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnContinue,
      @NonNull ImageView check, @NonNull TextView desc, @NonNull RpHeaderBinding headerLay,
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
  public static RpConfirmFragBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, attributes on the layout's root tag that need parent layout params are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RpConfirmFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added manually when requested. attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.rp_confirm_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RpConfirmFragBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before searching, so breaking out leaves the id of the missing view
    // ready for the error message.
    missingId: {
      id = R.id.btn_continue;
      Button btnContinue = (Button) rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.check;
      ImageView check = (ImageView) rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = (TextView) rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.header_lay;
      // Found as a generic View, then bound as a header. That nested bind fails on its own if
      // close_icon or header_title is absent.
      View headerLay = rootView.findViewById(id);
      if (headerLay == null) {
        break missingId;
      }
      RpHeaderBinding binding_headerLay = RpHeaderBinding.bind(headerLay);

      id = R.id.header_logo;
      ImageView headerLogo = (ImageView) rootView.findViewById(id);
      if (headerLogo == null) {
        break missingId;
      }

      // Cast without lookup: the root is the main layout, and a non-ConstraintLayout root throws
      // ClassCastException here.
      ConstraintLayout mainLay = (ConstraintLayout) rootView;

      return new RpConfirmFragBinding((ConstraintLayout) rootView, btnContinue, check, desc,
          binding_headerLay, headerLogo, mainLay);
    }
    // Only reached after a break. For example, if check is missing, id still holds R.id.check and
    // the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
