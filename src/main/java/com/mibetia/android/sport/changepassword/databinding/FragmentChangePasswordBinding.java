/*
 * Binds the fragment_change_password layout: the AppCompatEditText fields oldPassword,
 * newPasswordFirst and newPasswordSecond, an ImageButton beside each, a button, a TextView, two
 * plain Views and a nested header section. Both inflate overloads inflate the layout detached and
 * pass its root to bind. bind resolves twelve children by id in a fixed order and stops at the
 * first missing one with a NullPointerException that names it. The header is found as a plain View
 * and wrapped by HeaderSectionBinding.bind, so its close button and title are checked there as
 * well.
 */
package com.mibetia.android.sport.changepassword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetia.android.sport.changepassword.R;

public final class FragmentChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cambiaPasswordButton;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ImageButton editConfirmNewPasswordButton;

  @NonNull
  public final ImageButton editNewPasswordButton;

  @NonNull
  public final ImageButton editOldPasswordButton;

  /**
   * Holds a nested binding rather than a view; its getRoot is the header's ConstraintLayout.
   */
  @NonNull
  public final HeaderSectionBinding headerSection;

  @NonNull
  public final AppCompatEditText newPasswordFirst;

  @NonNull
  public final AppCompatEditText newPasswordSecond;

  @NonNull
  public final AppCompatEditText oldPassword;

  @NonNull
  public final TextView textView7;

  /**
   * view1 and view2 are typed only as View, so bind checks that they exist but not what kind of
   * view they are.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private FragmentChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cambiaPasswordButton, @NonNull ConstraintLayout constraintLayout4,
      @NonNull ImageButton editConfirmNewPasswordButton,
      @NonNull ImageButton editNewPasswordButton, @NonNull ImageButton editOldPasswordButton,
      @NonNull HeaderSectionBinding headerSection, @NonNull AppCompatEditText newPasswordFirst,
      @NonNull AppCompatEditText newPasswordSecond, @NonNull AppCompatEditText oldPassword,
      @NonNull TextView textView7, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.cambiaPasswordButton = cambiaPasswordButton;
    this.constraintLayout4 = constraintLayout4;
    this.editConfirmNewPasswordButton = editConfirmNewPasswordButton;
    this.editNewPasswordButton = editNewPasswordButton;
    this.editOldPasswordButton = editOldPasswordButton;
    this.headerSection = headerSection;
    this.newPasswordFirst = newPasswordFirst;
    this.newPasswordSecond = newPasswordSecond;
    this.oldPassword = oldPassword;
    this.textView7 = textView7;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that bind sees its ConstraintLayout root. When
    // attachToParent is true, the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name below.
    int id;
    // A missing view jumps out of this block to the throw below; reaching the return means all
    // twelve lookups succeeded.
    missingId: {
      id = R.id.cambiaPasswordButton;
      Button cambiaPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (cambiaPasswordButton == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.editConfirmNewPasswordButton;
      ImageButton editConfirmNewPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (editConfirmNewPasswordButton == null) {
        break missingId;
      }

      id = R.id.editNewPasswordButton;
      ImageButton editNewPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (editNewPasswordButton == null) {
        break missingId;
      }

      id = R.id.editOldPasswordButton;
      ImageButton editOldPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (editOldPasswordButton == null) {
        break missingId;
      }

      id = R.id.header_section;
      // Looked up as a plain View because it is an included layout whose own children are bound on
      // the next step.
      View headerSection = ViewBindings.findChildViewById(rootView, id);
      if (headerSection == null) {
        break missingId;
      }
      // HeaderSectionBinding.bind throws on its own if close or title is missing. In that case the
      // error names a header view, and the lookups after this one never run.
      HeaderSectionBinding binding_headerSection = HeaderSectionBinding.bind(headerSection);

      id = R.id.newPasswordFirst;
      AppCompatEditText newPasswordFirst = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordFirst == null) {
        break missingId;
      }

      id = R.id.newPasswordSecond;
      AppCompatEditText newPasswordSecond = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordSecond == null) {
        break missingId;
      }

      id = R.id.oldPassword;
      AppCompatEditText oldPassword = ViewBindings.findChildViewById(rootView, id);
      if (oldPassword == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast requires fragment_change_password to have a ConstraintLayout root. The wrapped
      // header binding, not the raw header view, goes into the headerSection field.
      return new FragmentChangePasswordBinding((ConstraintLayout) rootView, cambiaPasswordButton,
          constraintLayout4, editConfirmNewPasswordButton, editNewPasswordButton,
          editOldPasswordButton, binding_headerSection, newPasswordFirst, newPasswordSecond,
          oldPassword, textView7, view1, view2);
    }
    // id still holds the failing lookup's id. For example, if only oldPassword is absent, every
    // earlier lookup passes, id is R.id.oldPassword, and the message names oldPassword.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
