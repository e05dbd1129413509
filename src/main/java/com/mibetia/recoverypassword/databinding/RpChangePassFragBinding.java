/*
 * View-binding class for the rp_change_pass_frag layout, which holds two password inputs and their
 * show icons, description texts, an error text, a progress frame and a nested header. inflate()
 * creates the view tree and hands it to bind(). bind() looks up every required child by id and
 * fails with a NullPointerException naming the first missing one. The header child is wrapped in
 * its own RpHeaderBinding, so a header lacking its close icon or title also makes binding fail.
 */
package com.mibetia.recoverypassword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mibetia.recoverypassword.R;

/**
 * Each public field is a view found once during bind(), so later code reads these references
 * instead of searching the tree again.
 */
public final class RpChangePassFragBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final RelativeLayout confirmPassLay;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView desc1;

  @NonNull
  public final TextView desc2;

  @NonNull
  public final TextView desc3;

  @NonNull
  public final EditText edtConfirmPass;

  @NonNull
  public final EditText edtPass;

  @NonNull
  public final TextView errorTv;

  /**
   * Nested binding for the included header, not a raw View, so headerLay.closeIcon and
   * headerLay.headerTitle are reachable directly.
   */
  @NonNull
  public final RpHeaderBinding headerLay;

  @NonNull
  public final ImageView headerLogo;

  @NonNull
  public final FrameLayout loadDataProgress;

  /**
   * The same object as the root view, stored a second time under its layout id.
   */
  @NonNull
  public final ConstraintLayout mainLay;

  @NonNull
  public final RelativeLayout passLay;

  @NonNull
  public final ImageView showConfirmPass;

  @NonNull
  public final ImageView showPass;

  /**
   * Private, so bind() is the only way to build an instance, and every argument has already been
   * checked for null there.
   */
  private RpChangePassFragBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnContinue,
      @NonNull RelativeLayout confirmPassLay, @NonNull TextView desc, @NonNull TextView desc1,
      @NonNull TextView desc2, @NonNull TextView desc3, @NonNull EditText edtConfirmPass,
      @NonNull EditText edtPass, @NonNull TextView errorTv, @NonNull RpHeaderBinding headerLay,
      @NonNull ImageView headerLogo, @NonNull FrameLayout loadDataProgress,
      @NonNull ConstraintLayout mainLay, @NonNull RelativeLayout passLay,
      @NonNull ImageView showConfirmPass, @NonNull ImageView showPass) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.confirmPassLay = confirmPassLay;
    this.desc = desc;
    this.desc1 = desc1;
    this.desc2 = desc2;
    this.desc3 = desc3;
    this.edtConfirmPass = edtConfirmPass;
    this.edtPass = edtPass;
    this.errorTv = errorTv;
    this.headerLay = headerLay;
    this.headerLogo = headerLogo;
    this.loadDataProgress = loadDataProgress;
    this.mainLay = mainLay;
    this.passLay = passLay;
    this.showConfirmPass = showConfirmPass;
    this.showPass = showPass;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RpChangePassFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. Layout params from the root XML tag are then
    // ignored, because there is no parent to build them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RpChangePassFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, and adds the view by hand below. Calling with
    // attachToParent true and a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.rp_change_pass_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RpChangePassFragBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each lookup first records its id and then breaks out on a miss, so after the
    // block id names exactly the view that was not found.
    missingId: {
      id = R.id.btn_continue;
      Button btnContinue = (Button) rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.confirm_pass_lay;
      RelativeLayout confirmPassLay = (RelativeLayout) rootView.findViewById(id);
      if (confirmPassLay == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = (TextView) rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.desc1;
      TextView desc1 = (TextView) rootView.findViewById(id);
      if (desc1 == null) {
        break missingId;
      }

      id = R.id.desc2;
      TextView desc2 = (TextView) rootView.findViewById(id);
      if (desc2 == null) {
        break missingId;
      }

      id = R.id.desc3;
      TextView desc3 = (TextView) rootView.findViewById(id);
      if (desc3 == null) {
        break missingId;
      }

      id = R.id.edt_confirm_pass;
      EditText edtConfirmPass = (EditText) rootView.findViewById(id);
      if (edtConfirmPass == null) {
        break missingId;
      }

      id = R.id.edt_pass;
      EditText edtPass = (EditText) rootView.findViewById(id);
      if (edtPass == null) {
        break missingId;
      }

      id = R.id.error_tv;
      TextView errorTv = (TextView) rootView.findViewById(id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.header_lay;
      // Looked up as a plain View and converted by RpHeaderBinding.bind(), which throws its own
      // missing-id error if the header lacks close_icon or header_title.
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

      id = R.id.loadDataProgress;
      FrameLayout loadDataProgress = (FrameLayout) rootView.findViewById(id);
      if (loadDataProgress == null) {
        break missingId;
      }

      // No lookup is done here. The root doubles as mainLay, and this cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout mainLay = (ConstraintLayout) rootView;

      id = R.id.pass_lay;
      RelativeLayout passLay = (RelativeLayout) rootView.findViewById(id);
      if (passLay == null) {
        break missingId;
      }

      id = R.id.show_confirm_pass;
      ImageView showConfirmPass = (ImageView) rootView.findViewById(id);
      if (showConfirmPass == null) {
        break missingId;
      }

      id = R.id.show_pass;
      ImageView showPass = (ImageView) rootView.findViewById(id);
      if (showPass == null) {
        break missingId;
      }

      // Reached only when all fourteen looked-up views were found, so no constructor argument is
      // null.
      return new RpChangePassFragBinding((ConstraintLayout) rootView, btnContinue, confirmPassLay,
          desc, desc1, desc2, desc3, edtConfirmPass, edtPass, errorTv, binding_headerLay, headerLogo,
          loadDataProgress, mainLay, passLay, showConfirmPass, showPass);
    }
    // Reached only through a break. For example, if edt_pass is absent, the last assignment was id
    // = R.id.edt_pass, and the message ends in the resource name in package:id/edt_pass form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
