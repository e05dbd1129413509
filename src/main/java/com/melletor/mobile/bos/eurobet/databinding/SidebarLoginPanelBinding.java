/*
 * Wraps the sidebar_login_panel layout so callers reach its ImageView, two EditTexts, two Buttons
 * and SwitchCompat through typed fields instead of repeated view lookups. Both inflate overloads
 * end in bind. bind resolves each child by ID in a fixed order and builds a holder whose fields
 * never change. A child that cannot be found aborts the whole bind with a NullPointerException
 * naming that ID. The root LinearLayout is held twice, once returned by getRoot and once as
 * loginContainer.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletor.mobile.bos.eurobet.R;

public final class SidebarLoginPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewFingerPrint;

  @NonNull
  public final EditText inputPassword;

  @NonNull
  public final EditText inputUsername;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final LinearLayout loginContainer;

  @NonNull
  public final Button registratiButton;

  @NonNull
  public final SwitchCompat sideBarRicordaUsername;

  private SidebarLoginPanelBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewFingerPrint, @NonNull EditText inputPassword,
      @NonNull EditText inputUsername, @NonNull Button loginButton,
      @NonNull LinearLayout loginContainer, @NonNull Button registratiButton,
      @NonNull SwitchCompat sideBarRicordaUsername) {
    this.rootView = rootView;
    this.imageViewFingerPrint = imageViewFingerPrint;
    this.inputPassword = inputPassword;
    this.inputUsername = inputUsername;
    this.loginButton = loginButton;
    this.loginContainer = loginContainer;
    this.registratiButton = registratiButton;
    this.sideBarRicordaUsername = sideBarRicordaUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container.
   */
  @NonNull
  public static SidebarLoginPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SidebarLoginPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attachment, so the parent only supplies layout params and
    // the returned view is the layout's own root, not the parent. Attaching happens in the next
    // step, so when attachToParent is true the parent must be non-null, or addView fails with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.sidebar_login_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SidebarLoginPanelBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup. When a lookup returns null and the block is left, id still
    // holds the ID that failed, so the message below names the first missing child in this order.
    missingId: {
      id = R.id.imageViewFingerPrint;
      ImageView imageViewFingerPrint = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFingerPrint == null) {
        break missingId;
      }

      id = R.id.inputPassword;
      EditText inputPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.inputUsername;
      EditText inputUsername = ViewBindings.findChildViewById(rootView, id);
      if (inputUsername == null) {
        break missingId;
      }

      id = R.id.loginButton;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      // The container is the root itself, taken by cast instead of lookup, so no break can happen
      // here. A root that is not a LinearLayout fails with ClassCastException instead of the
      // missing-ID message.
      LinearLayout loginContainer = (LinearLayout) rootView;

      id = R.id.registratiButton;
      Button registratiButton = ViewBindings.findChildViewById(rootView, id);
      if (registratiButton == null) {
        break missingId;
      }

      id = R.id.sideBarRicordaUsername;
      SwitchCompat sideBarRicordaUsername = ViewBindings.findChildViewById(rootView, id);
      if (sideBarRicordaUsername == null) {
        break missingId;
      }

      return new SidebarLoginPanelBinding((LinearLayout) rootView, imageViewFingerPrint,
          inputPassword, inputUsername, loginButton, loginContainer, registratiButton,
          sideBarRicordaUsername);
    }
    // This line is reached only by a break. getResourceName turns the numeric ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
