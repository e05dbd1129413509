/*
 * Holds typed references to the views of the rp_input_frag layout, so callers reach each child
 * through a field instead of repeated findViewById calls. Either inflate overload builds the view
 * tree and passes its root to bind. bind finds every required child by ID and throws a
 * NullPointerException naming the first one that is absent. The header include is wrapped in its
 * own RpHeaderBinding, so its inner views are reached through headerLay. All fields are final and
 * set once in the private constructor, and rootView and mainLay hold the same ConstraintLayout
 * object.
 */
package com.mibetia.recoverypassword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mibetia.recoverypassword.R;

public final class RpInputFragBinding implements ViewBinding {
  /**
   * The inflated layout root returned by getRoot; bind casts the view it is given to
   * ConstraintLayout to fill this field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final TextView desc;

  /**
   * Declared as TextView rather than EditText, so through this binding it offers only TextView
   * methods, unlike edtEmail and edtUsername.
   */
  @NonNull
  public final TextView edtDob;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtUsername;

  @NonNull
  public final TextView errorTv;

  /**
   * A nested binding for the header view; its own children are accessed as fields of headerLay.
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

  private RpInputFragBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnContinue,
      @NonNull TextView desc, @NonNull TextView edtDob, @NonNull EditText edtEmail,
      @NonNull EditText edtUsername, @NonNull TextView errorTv, @NonNull RpHeaderBinding headerLay,
      @NonNull ImageView headerLogo, @NonNull FrameLayout loadDataProgress,
      @NonNull ConstraintLayout mainLay) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.desc = desc;
    this.edtDob = edtDob;
    this.edtEmail = edtEmail;
    this.edtUsername = edtUsername;
    this.errorTv = errorTv;
    this.headerLay = headerLay;
    this.headerLogo = headerLogo;
    this.loadDataProgress = loadDataProgress;
    this.mainLay = mainLay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RpInputFragBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RpInputFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams for the root, while false keeps it
    // detached; addView below attaches it only on request. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.rp_input_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RpInputFragBinding bind(@NonNull View rootView) {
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

      id = R.id.edt_dob;
      TextView edtDob = rootView.findViewById(id);
      if (edtDob == null) {
        break missingId;
      }

      id = R.id.edt_email;
      EditText edtEmail = rootView.findViewById(id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edt_username;
      EditText edtUsername = rootView.findViewById(id);
      if (edtUsername == null) {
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
      // Wraps the found header view in its own binding; any exception from RpHeaderBinding.bind
      // leaves this method before header_logo is looked up.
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

      // No lookup is needed because the root itself is mainLay; the cast throws ClassCastException
      // if the layout root is some other type.
      ConstraintLayout mainLay = (ConstraintLayout) rootView;

      return new RpInputFragBinding((ConstraintLayout) rootView, btnContinue, desc, edtDob,
          edtEmail, edtUsername, errorTv, binding_headerLay, headerLogo, loadDataProgress, mainLay);
    }
    // id still holds the last ID tried, so the message names the first missing view. For example,
    // if edt_email is absent, id equals R.id.edt_email and its resource name is reported. The
    // label missingId and this local variable share a name legally, because Java keeps labels in a
    // separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
