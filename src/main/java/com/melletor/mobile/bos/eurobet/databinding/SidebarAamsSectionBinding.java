/*
 * Typed access to the views of the sidebar_aams_section layout: six child views found by ID plus
 * the LinearLayout root. inflate builds the tree and calls bind. bind checks each ID in turn and
 * throws on the first one missing. The root is exposed twice, through getRoot and through
 * palinsestoAamsContainer, and both refer to the same object.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletor.mobile.bos.eurobet.R;

public final class SidebarAamsSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView loghiInfoLabel;

  @NonNull
  public final AppCompatImageView logoAams;

  @NonNull
  public final AppCompatImageView logoAamsGiocoresponsabile;

  @NonNull
  public final ImageView logoDiciottopiu;

  @NonNull
  public final ImageView logoGiocoresponsabile;

  /**
   * bind takes this from rootView itself without any lookup, so it is always the same instance
   * that getRoot returns.
   */
  @NonNull
  public final LinearLayout palinsestoAamsContainer;

  @NonNull
  public final TextView sidebarAppVersion;

  private SidebarAamsSectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView loghiInfoLabel, @NonNull AppCompatImageView logoAams,
      @NonNull AppCompatImageView logoAamsGiocoresponsabile, @NonNull ImageView logoDiciottopiu,
      @NonNull ImageView logoGiocoresponsabile, @NonNull LinearLayout palinsestoAamsContainer,
      @NonNull TextView sidebarAppVersion) {
    this.rootView = rootView;
    this.loghiInfoLabel = loghiInfoLabel;
    this.logoAams = logoAams;
    this.logoAamsGiocoresponsabile = logoAamsGiocoresponsabile;
    this.logoDiciottopiu = logoDiciottopiu;
    this.logoGiocoresponsabile = logoGiocoresponsabile;
    this.palinsestoAamsContainer = palinsestoAamsContainer;
    this.sidebarAppVersion = sidebarAppVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SidebarAamsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SidebarAamsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams during inflation. The addView below does the
    // attaching, so bind receives the layout's own LinearLayout root.
    View root = inflater.inflate(R.layout.sidebar_aams_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SidebarAamsSectionBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported below.
    int id;
    missingId: {
      // Six lookups run in the order written. For example, if logo_diciottopiu and
      // sidebarAppVersion were both absent, the break at logo_diciottopiu happens first and only
      // that name is reported.
      id = R.id.loghiInfoLabel;
      TextView loghiInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (loghiInfoLabel == null) {
        break missingId;
      }

      id = R.id.logo_aams;
      AppCompatImageView logoAams = ViewBindings.findChildViewById(rootView, id);
      if (logoAams == null) {
        break missingId;
      }

      id = R.id.logo_aams_giocoresponsabile;
      AppCompatImageView logoAamsGiocoresponsabile = ViewBindings.findChildViewById(rootView, id);
      if (logoAamsGiocoresponsabile == null) {
        break missingId;
      }

      id = R.id.logo_diciottopiu;
      ImageView logoDiciottopiu = ViewBindings.findChildViewById(rootView, id);
      if (logoDiciottopiu == null) {
        break missingId;
      }

      id = R.id.logo_giocoresponsabile;
      ImageView logoGiocoresponsabile = ViewBindings.findChildViewById(rootView, id);
      if (logoGiocoresponsabile == null) {
        break missingId;
      }

      // This step has no lookup and no break, only a cast of the root. A root that is not a
      // LinearLayout throws ClassCastException here instead of the missing-view message. id still
      // holds R.id.logo_giocoresponsabile at this point.
      LinearLayout palinsestoAamsContainer = (LinearLayout) rootView;

      id = R.id.sidebarAppVersion;
      TextView sidebarAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (sidebarAppVersion == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout again for the root field. If the code gets this far, the
      // earlier cast has already succeeded.
      return new SidebarAamsSectionBinding((LinearLayout) rootView, loghiInfoLabel, logoAams,
          logoAamsGiocoresponsabile, logoDiciottopiu, logoGiocoresponsabile,
          palinsestoAamsContainer, sidebarAppVersion);
    }
    // id names the first failed lookup. It is never the container's ID, because no lookup is made
    // for the container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
