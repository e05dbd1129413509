/*
 * Holds typed references to the views of the ru_input_frag layout: two EditText inputs, a
 * date-of-birth TextView, the error and description texts, a progress overlay, a logo and a
 * header. Either inflate overload builds the tree and passes its root to bind. bind resolves each
 * required child by ID in a fixed order and throws a NullPointerException naming the first one
 * that is absent. The header is wrapped in an RuHeaderBinding reached through headerLay, and
 * mainLay is the same ConstraintLayout as rootView.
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

public final class RuInputFragBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; bind casts the view it is given to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final TextView desc;

  @NonNull
  public final EditText edtCodicefiscale;

  /**
   * Declared as TextView rather than EditText, so through this binding it offers only TextView
   * methods, unlike edtCodicefiscale and edtEmail.
   */
  @NonNull
  public final TextView edtDob;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final TextView errorTv;

  /**
   * A nested binding built by RuHeaderBinding.bind, giving access to closeIcon and headerTitle.
   */
  @NonNull
  public final RuHeaderBinding headerLay;

  @NonNull
  public final ImageView headerLogo;

  @NonNull
  public final FrameLayout loadDataProgress;

  /**
   * The same object as rootView, because bind assigns both from the one root view.
   */
  @NonNull
  public final ConstraintLayout mainLay;

  private RuInputFragBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnContinue,
      @NonNull TextView desc, @NonNull EditText edtCodicefiscale, @NonNull TextView edtDob,
      @NonNull EditText edtEmail, @NonNull TextView errorTv, @NonNull RuHeaderBinding headerLay,
      @NonNull ImageView headerLogo, @NonNull FrameLayout loadDataProgress,
      @NonNull ConstraintLayout mainLay) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.desc = desc;
    this.edtCodicefiscale = edtCodicefiscale;
    this.edtDob = edtDob;
    this.edtEmail = edtEmail;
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
  public static RuInputFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RuInputFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's LayoutParams while false keeps it
    // detached; addView attaches it on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.ru_input_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RuInputFragBinding bind(@NonNull View rootView) {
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

      id = R.id.edt_codicefiscale;
      EditText edtCodicefiscale = rootView.findViewById(id);
      if (edtCodicefiscale == null) {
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
      // If close_icon or header_title is missing inside the header, RuHeaderBinding.bind throws
      // with that inner view's name, and header_logo is never looked up.
      RuHeaderBinding binding_headerLay = RuHeaderBinding.bind(headerLay);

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

      // Throws ClassCastException if the layout root is not a ConstraintLayout; this runs only
      // after every child lookup has succeeded.
      ConstraintLayout mainLay = (ConstraintLayout) rootView;

      return new RuInputFragBinding((ConstraintLayout) rootView, btnContinue, desc,
          edtCodicefiscale, edtDob, edtEmail, errorTv, binding_headerLay, headerLogo,
          loadDataProgress, mainLay);
    }
    // id holds the ID that failed. For example, if edt_codicefiscale is absent, btn_continue and
    // desc pass, id equals R.id.edt_codicefiscale, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
