/*
 * Holds typed references to the views of the rp_otp_frag layout, including a Pinview input from
 * the pinview library. Either inflate overload builds the tree and passes its root to bind. bind
 * resolves each required child by ID in a fixed order and throws a NullPointerException naming the
 * first one that is absent. The header include is wrapped in a nested RpHeaderBinding that is
 * reached through headerLay. rootView and mainLay refer to the same ConstraintLayout, and every
 * field is final once the private constructor has run.
 */
package com.mibetia.recoverypassword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mibetia.recoverypassword.R;
import com.goodiebag.pinview.Pinview;

public final class RpOtpFragBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView details1;

  @NonNull
  public final TextView details2;

  @NonNull
  public final TextView errorTv;

  /**
   * A nested binding over the header view, built by RpHeaderBinding.bind during this class's bind.
   */
  @NonNull
  public final RpHeaderBinding headerLay;

  @NonNull
  public final ImageView headerLogo;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final FrameLayout loadDataProgress;

  /**
   * The same object as rootView, because bind assigns both from the one root view.
   */
  @NonNull
  public final ConstraintLayout mainLay;

  /**
   * A Pinview from com.goodiebag.pinview; bind looks it up last, after the root cast.
   */
  @NonNull
  public final Pinview otpView;

  private RpOtpFragBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnContinue,
      @NonNull TextView desc, @NonNull TextView details1, @NonNull TextView details2,
      @NonNull TextView errorTv, @NonNull RpHeaderBinding headerLay, @NonNull ImageView headerLogo,
      @NonNull LinearLayout linearLayout, @NonNull FrameLayout loadDataProgress,
      @NonNull ConstraintLayout mainLay, @NonNull Pinview otpView) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.desc = desc;
    this.details1 = details1;
    this.details2 = details2;
    this.errorTv = errorTv;
    this.headerLay = headerLay;
    this.headerLogo = headerLogo;
    this.linearLayout = linearLayout;
    this.loadDataProgress = loadDataProgress;
    this.mainLay = mainLay;
    this.otpView = otpView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RpOtpFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RpOtpFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater compute the root's LayoutParams without attaching it;
    // addView below attaches it on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.rp_otp_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RpOtpFragBinding bind(@NonNull View rootView) {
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

      id = R.id.details1;
      TextView details1 = rootView.findViewById(id);
      if (details1 == null) {
        break missingId;
      }

      id = R.id.details2;
      TextView details2 = rootView.findViewById(id);
      if (details2 == null) {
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
      // Any exception from the nested header bind leaves this method before header_logo and the
      // later views are looked up.
      RpHeaderBinding binding_headerLay = RpHeaderBinding.bind(headerLay);

      id = R.id.header_logo;
      ImageView headerLogo = rootView.findViewById(id);
      if (headerLogo == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.loadDataProgress;
      FrameLayout loadDataProgress = rootView.findViewById(id);
      if (loadDataProgress == null) {
        break missingId;
      }

      // The cast comes before the otp_view lookup. So if the root is not a ConstraintLayout, a
      // ClassCastException is thrown even when otp_view is also missing.
      ConstraintLayout mainLay = (ConstraintLayout) rootView;

      id = R.id.otp_view;
      Pinview otpView = rootView.findViewById(id);
      if (otpView == null) {
        break missingId;
      }

      return new RpOtpFragBinding((ConstraintLayout) rootView, btnContinue, desc, details1,
          details2, errorTv, binding_headerLay, headerLogo, linearLayout, loadDataProgress, mainLay,
          otpView);
    }
    // id holds the ID of the lookup that failed. For example, if otp_view is absent, every earlier
    // check passes, id equals R.id.otp_view, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
