/*
 * Typed access to the logged-in sidebar layout, whose root is a LinearLayout. inflate creates the
 * tree and delegates to bind. bind resolves each child ID in a fixed order and stops at the first
 * one missing. Two fields are not plain lookups. loginContainer is the root itself, and
 * sidebarRegistrationStatusContainer holds a nested binding built from an included view. Once
 * construction succeeds, every field is non-null and final.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletor.mobile.bos.eurobet.R;

public final class SidebarLoggedLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contogiocoLabel;

  @NonNull
  public final LinearLayout linearLayout6;

  /**
   * bind assigns this from rootView without a lookup, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout loginContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageButton qrcodeButton;

  @NonNull
  public final RecyclerView rVInfoBonusContentLayout;

  @NonNull
  public final TextView saldoLabel;

  @NonNull
  public final ImageButton sidebarInfoButton;

  @NonNull
  public final TextView sidebarLoggedLastAccess;

  @NonNull
  public final TextView sidebarLoggedUserName;

  @NonNull
  public final TextView sidebarNumeroContogioco;

  @NonNull
  public final ImageButton sidebarRefreshContoButton;

  /**
   * This field holds the binding object created from the included view, not the view itself. The
   * included view's own children are reached through that object.
   */
  @NonNull
  public final SidebarRegistrationStatusContainerBinding sidebarRegistrationStatusContainer;

  @NonNull
  public final TextView sidebarSaldo;

  private SidebarLoggedLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contogiocoLabel, @NonNull LinearLayout linearLayout6,
      @NonNull LinearLayout loginContainer, @NonNull ProgressBar progressBar,
      @NonNull ImageButton qrcodeButton, @NonNull RecyclerView rVInfoBonusContentLayout,
      @NonNull TextView saldoLabel, @NonNull ImageButton sidebarInfoButton,
      @NonNull TextView sidebarLoggedLastAccess, @NonNull TextView sidebarLoggedUserName,
      @NonNull TextView sidebarNumeroContogioco, @NonNull ImageButton sidebarRefreshContoButton,
      @NonNull SidebarRegistrationStatusContainerBinding sidebarRegistrationStatusContainer,
      @NonNull TextView sidebarSaldo) {
    this.rootView = rootView;
    this.contogiocoLabel = contogiocoLabel;
    this.linearLayout6 = linearLayout6;
    this.loginContainer = loginContainer;
    this.progressBar = progressBar;
    this.qrcodeButton = qrcodeButton;
    this.rVInfoBonusContentLayout = rVInfoBonusContentLayout;
    this.saldoLabel = saldoLabel;
    this.sidebarInfoButton = sidebarInfoButton;
    this.sidebarLoggedLastAccess = sidebarLoggedLastAccess;
    this.sidebarLoggedUserName = sidebarLoggedUserName;
    this.sidebarNumeroContogioco = sidebarNumeroContogioco;
    this.sidebarRefreshContoButton = sidebarRefreshContoButton;
    this.sidebarRegistrationStatusContainer = sidebarRegistrationStatusContainer;
    this.sidebarSaldo = sidebarSaldo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SidebarLoggedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SidebarLoggedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes LayoutParams at this point. Attaching is done by the addView
    // below, so bind receives this layout's root and not the parent.
    View root = inflater.inflate(R.layout.sidebar_logged_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SidebarLoggedLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported below.
    int id;
    missingId: {
      // Lookups happen in the order written. For example, if both progressBar and sidebar_saldo
      // were missing, the progressBar check breaks first and only that ID is reported.
      id = R.id.contogiocoLabel;
      TextView contogiocoLabel = ViewBindings.findChildViewById(rootView, id);
      if (contogiocoLabel == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      // This is a cast with no lookup and no break. A root that is not a LinearLayout throws
      // ClassCastException here. id still holds R.id.linearLayout6 at this point.
      LinearLayout loginContainer = (LinearLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.qrcodeButton;
      ImageButton qrcodeButton = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeButton == null) {
        break missingId;
      }

      id = R.id.rVInfoBonusContentLayout;
      RecyclerView rVInfoBonusContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (rVInfoBonusContentLayout == null) {
        break missingId;
      }

      id = R.id.saldoLabel;
      TextView saldoLabel = ViewBindings.findChildViewById(rootView, id);
      if (saldoLabel == null) {
        break missingId;
      }

      id = R.id.sidebar_info_button;
      ImageButton sidebarInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (sidebarInfoButton == null) {
        break missingId;
      }

      id = R.id.sidebar_logged_last_access;
      TextView sidebarLoggedLastAccess = ViewBindings.findChildViewById(rootView, id);
      if (sidebarLoggedLastAccess == null) {
        break missingId;
      }

      id = R.id.sidebar_logged_user_name;
      TextView sidebarLoggedUserName = ViewBindings.findChildViewById(rootView, id);
      if (sidebarLoggedUserName == null) {
        break missingId;
      }

      id = R.id.sidebar_numero_contogioco;
      TextView sidebarNumeroContogioco = ViewBindings.findChildViewById(rootView, id);
      if (sidebarNumeroContogioco == null) {
        break missingId;
      }

      id = R.id.sidebarRefreshContoButton;
      ImageButton sidebarRefreshContoButton = ViewBindings.findChildViewById(rootView, id);
      if (sidebarRefreshContoButton == null) {
        break missingId;
      }

      id = R.id.sidebar_registration_status_container;
      // The included view is first found as a plain View. The nested binding is created only once
      // this view is known to be present.
      View sidebarRegistrationStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (sidebarRegistrationStatusContainer == null) {
        break missingId;
      }
      // The nested bind runs before sidebar_saldo is looked up. Anything it throws propagates out
      // of this method and bypasses the missing-view message below, even when sidebar_saldo is
      // also absent.
      SidebarRegistrationStatusContainerBinding binding_sidebarRegistrationStatusContainer = SidebarRegistrationStatusContainerBinding.bind(sidebarRegistrationStatusContainer);

      id = R.id.sidebar_saldo;
      TextView sidebarSaldo = ViewBindings.findChildViewById(rootView, id);
      if (sidebarSaldo == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout again for the root field. By now the earlier cast for
      // loginContainer has already succeeded.
      return new SidebarLoggedLayoutBinding((LinearLayout) rootView, contogiocoLabel,
          linearLayout6, loginContainer, progressBar, qrcodeButton, rVInfoBonusContentLayout,
          saldoLabel, sidebarInfoButton, sidebarLoggedLastAccess, sidebarLoggedUserName,
          sidebarNumeroContogioco, sidebarRefreshContoButton,
          binding_sidebarRegistrationStatusContainer, sidebarSaldo);
    }
    // id holds the ID of whichever lookup broke out. Its resource name is put into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
