/*
 * Binds a dialog laid out in a ScrollView: username and password EditTexts, a checkbox, a title,
 * texts named doLogin, doRegistration and restorePassword, a close image, two container layouts
 * and a loginRunningView frame. inflate builds the layout from its resource and passes the root to
 * bind, which checks eleven child IDs in a fixed order. Any absent child stops the checks and
 * raises an exception naming that child's resource, so every field of a returned instance refers
 * to a real view.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletor.mobile.bos.eurobet.R;

public final class DoppiaChangeLoginDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final EditText dialogPassword;

  @NonNull
  public final CheckBox dialogRicorda;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final EditText dialogUsername;

  @NonNull
  public final TextView doLogin;

  @NonNull
  public final TextView doRegistration;

  /**
   * The outer containers are looked up by ID like the inner views, so a layout that drops either
   * wrapper fails bind even if its children remain.
   */
  @NonNull
  public final LinearLayout llLoginContainer;

  @NonNull
  public final FrameLayout loginRunningView;

  @NonNull
  public final TextView restorePassword;

  @NonNull
  public final RelativeLayout rlPrebetDialogLoginContainer;

  private DoppiaChangeLoginDialogBinding(@NonNull ScrollView rootView,
      @NonNull ImageView closeDialog, @NonNull EditText dialogPassword,
      @NonNull CheckBox dialogRicorda, @NonNull TextView dialogTitle,
      @NonNull EditText dialogUsername, @NonNull TextView doLogin,
      @NonNull TextView doRegistration, @NonNull LinearLayout llLoginContainer,
      @NonNull FrameLayout loginRunningView, @NonNull TextView restorePassword,
      @NonNull RelativeLayout rlPrebetDialogLoginContainer) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.dialogPassword = dialogPassword;
    this.dialogRicorda = dialogRicorda;
    this.dialogTitle = dialogTitle;
    this.dialogUsername = dialogUsername;
    this.doLogin = doLogin;
    this.doRegistration = doRegistration;
    this.llLoginContainer = llLoginContainer;
    this.loginRunningView = loginRunningView;
    this.restorePassword = restorePassword;
    this.rlPrebetDialogLoginContainer = rlPrebetDialogLoginContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DoppiaChangeLoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller decides where the ScrollView root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoppiaChangeLoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here whatever the caller asked, so the inflater returns the ScrollView root
    // rather than the parent.
    View root = inflater.inflate(R.layout.doppia_change_login_dialog, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoppiaChangeLoginDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Checks run in field order, starting with closeDialog, so when several views are missing only
    // the first of them is reported.
    missingId: {
      id = R.id.closeDialog;
      ImageView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      // Field names are the camelCase form of these IDs, e.g. dialog_password becomes
      // dialogPassword and rl_prebet_dialog_loginContainer becomes rlPrebetDialogLoginContainer.
      id = R.id.dialog_password;
      EditText dialogPassword = ViewBindings.findChildViewById(rootView, id);
      if (dialogPassword == null) {
        break missingId;
      }

      id = R.id.dialog_ricorda;
      CheckBox dialogRicorda = ViewBindings.findChildViewById(rootView, id);
      if (dialogRicorda == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.dialog_username;
      EditText dialogUsername = ViewBindings.findChildViewById(rootView, id);
      if (dialogUsername == null) {
        break missingId;
      }

      id = R.id.doLogin;
      TextView doLogin = ViewBindings.findChildViewById(rootView, id);
      if (doLogin == null) {
        break missingId;
      }

      id = R.id.doRegistration;
      TextView doRegistration = ViewBindings.findChildViewById(rootView, id);
      if (doRegistration == null) {
        break missingId;
      }

      id = R.id.ll_login_container;
      LinearLayout llLoginContainer = ViewBindings.findChildViewById(rootView, id);
      if (llLoginContainer == null) {
        break missingId;
      }

      id = R.id.loginRunningView;
      FrameLayout loginRunningView = ViewBindings.findChildViewById(rootView, id);
      if (loginRunningView == null) {
        break missingId;
      }

      id = R.id.restorePassword;
      TextView restorePassword = ViewBindings.findChildViewById(rootView, id);
      if (restorePassword == null) {
        break missingId;
      }

      id = R.id.rl_prebet_dialog_loginContainer;
      RelativeLayout rlPrebetDialogLoginContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlPrebetDialogLoginContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ScrollView; any other root type throws
      // ClassCastException after every lookup has passed.
      return new DoppiaChangeLoginDialogBinding((ScrollView) rootView, closeDialog, dialogPassword,
          dialogRicorda, dialogTitle, dialogUsername, doLogin, doRegistration, llLoginContainer,
          loginRunningView, restorePassword, rlPrebetDialogLoginContainer);
    }
    // Only a break lands here, with id holding the failed lookup; e.g. if closeDialog and
    // dialog_password are found but dialog_ricorda is not, the message names dialog_ricorda's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
