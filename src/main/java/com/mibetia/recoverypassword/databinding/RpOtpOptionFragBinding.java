/*
 * Holds typed references to the views of the rp_otp_option_frag layout. It has two parallel option
 * groups, email and SMS, and each group has a ConstraintLayout container, a title, a detail text
 * and an ImageView checkbox. Either inflate overload builds the tree and hands its root to bind.
 * bind looks up every required child by ID in a fixed order and fails on the first absent one with
 * a NullPointerException naming it. The header include becomes a nested RpHeaderBinding, and
 * mainLay is the root itself, the same object as rootView.
 */
package com.mibetia.recoverypassword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mibetia.recoverypassword.R;

public final class RpOtpOptionFragBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; bind casts the view it is given to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final TextView desc;

  /**
   * Typed as ImageView, not a checkable widget, so through this binding it carries no checked
   * state of its own; smsCheckbox is the same.
   */
  @NonNull
  public final ImageView emailCheckbox;

  @NonNull
  public final TextView emailDetail;

  /**
   * The container of the email group; smsLayout is its counterpart for the SMS group.
   */
  @NonNull
  public final ConstraintLayout emailLayout;

  @NonNull
  public final TextView emailTitle;

  @NonNull
  public final TextView errorTv;

  /**
   * A nested binding for the header view, filled by RpHeaderBinding.bind.
   */
  @NonNull
  public final RpHeaderBinding headerLay;

  @NonNull
  public final ImageView headerLogo;

  @NonNull
  public final FrameLayout loadDataProgress;

  /**
   * The same object as rootView, because bind assigns both from the one root view.
   */
  @NonNull
  public final ConstraintLayout mainLay;

  /**
   * The SMS group's detail field is named phoneDetail, not smsDetail, both here and in its layout
   * ID phone_detail.
   */
  @NonNull
  public final TextView phoneDetail;

  @NonNull
  public final ImageView smsCheckbox;

  @NonNull
  public final ConstraintLayout smsLayout;

  @NonNull
  public final TextView smsTitle;

  private RpOtpOptionFragBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnContinue,
      @NonNull TextView desc, @NonNull ImageView emailCheckbox, @NonNull TextView emailDetail,
      @NonNull ConstraintLayout emailLayout, @NonNull TextView emailTitle,
      @NonNull TextView errorTv, @NonNull RpHeaderBinding headerLay, @NonNull ImageView headerLogo,
      @NonNull FrameLayout loadDataProgress, @NonNull ConstraintLayout mainLay,
      @NonNull TextView phoneDetail, @NonNull ImageView smsCheckbox,
      @NonNull ConstraintLayout smsLayout, @NonNull TextView smsTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.desc = desc;
    this.emailCheckbox = emailCheckbox;
    this.emailDetail = emailDetail;
    this.emailLayout = emailLayout;
    this.emailTitle = emailTitle;
    this.errorTv = errorTv;
    this.headerLay = headerLay;
    this.headerLogo = headerLogo;
    this.loadDataProgress = loadDataProgress;
    this.mainLay = mainLay;
    this.phoneDetail = phoneDetail;
    this.smsCheckbox = smsCheckbox;
    this.smsLayout = smsLayout;
    this.smsTitle = smsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RpOtpOptionFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RpOtpOptionFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater compute the root's LayoutParams while false keeps it
    // detached; addView below attaches it on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.rp_otp_option_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RpOtpOptionFragBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one jumps to the error below.
    int id;
    missingId: {
      id = R.id.btn_continue;
      Button btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.email_checkbox;
      ImageView emailCheckbox = rootView.findViewById(id);
      if (emailCheckbox == null) {
        break missingId;
      }

      id = R.id.email_detail;
      TextView emailDetail = rootView.findViewById(id);
      if (emailDetail == null) {
        break missingId;
      }

      id = R.id.email_layout;
      ConstraintLayout emailLayout = rootView.findViewById(id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.email_title;
      TextView emailTitle = rootView.findViewById(id);
      if (emailTitle == null) {
        break missingId;
      }

      id = R.id.error_tv;
      TextView errorTv = rootView.findViewById(id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.header_lay;
      View headerLay = rootView.findViewById(id);
      if (headerLay == null) {
        break missingId;
      }
      // An exception from the nested header bind propagates out before header_logo and the
      // remaining views are looked up.
      RpHeaderBinding binding_headerLay = RpHeaderBinding.bind(headerLay);

      id = R.id.header_logo;
      ImageView headerLogo = rootView.findViewById(id);
      if (headerLogo == null) {
        break missingId;
      }

      id = R.id.loadDataProgress;
      FrameLayout loadDataProgress = rootView.findViewById(id);
      if (loadDataProgress == null) {
        break missingId;
      }

      // The root cast happens before the phone and SMS lookups, so a root of the wrong type fails
      // with ClassCastException even if those views are also absent.
      ConstraintLayout mainLay = (ConstraintLayout) rootView;

      id = R.id.phone_detail;
      TextView phoneDetail = rootView.findViewById(id);
      if (phoneDetail == null) {
        break missingId;
      }

      id = R.id.sms_checkbox;
      ImageView smsCheckbox = rootView.findViewById(id);
      if (smsCheckbox == null) {
        break missingId;
      }

      id = R.id.sms_layout;
      ConstraintLayout smsLayout = rootView.findViewById(id);
      if (smsLayout == null) {
        break missingId;
      }

      id = R.id.sms_title;
      TextView smsTitle = rootView.findViewById(id);
      if (smsTitle == null) {
        break missingId;
      }

      return new RpOtpOptionFragBinding((ConstraintLayout) rootView, btnContinue, desc,
          emailCheckbox, emailDetail, emailLayout, emailTitle, errorTv, binding_headerLay,
          headerLogo, loadDataProgress, mainLay, phoneDetail, smsCheckbox, smsLayout, smsTitle);
    }
    // id still holds the ID that failed. For example, if only sms_layout is absent, the checks up
    // to sms_checkbox pass, id equals R.id.sms_layout, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
