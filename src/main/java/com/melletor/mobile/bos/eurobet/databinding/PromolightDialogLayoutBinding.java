/*
 * Gives typed access to the thirteen required children of the promolight_dialog_layout tree, whose
 * root is a LinearLayout. Either inflate overload produces that tree and hands it to bind. bind
 * searches beneath the root for each child in the order the fields are declared and, only when all
 * are found, passes them with the root to the private constructor. Since the constructor is
 * private and bind either returns a complete instance or throws, no binding exists with a null
 * field. A missing child ends binding with a NullPointerException naming the first view not found.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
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

/**
 * Holds only final view references assigned once in the constructor; it keeps no other state.
 */
public final class PromolightDialogLayoutBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout buttonWrapper;

  @NonNull
  public final ImageButton closeDialogImage;

  @NonNull
  public final TextView notificationDialogTile;

  @NonNull
  public final LinearLayout promoClosedContainer;

  @NonNull
  public final TextView promoInfoCounter;

  @NonNull
  public final ImageView promoLightIcon;

  @NonNull
  public final LinearLayout promoLightInfoContainer;

  @NonNull
  public final RelativeLayout promoLightLoading;

  @NonNull
  public final Button promolightApplyDialogButton;

  @NonNull
  public final TextView promolightDialogMessage;

  @NonNull
  public final LinearLayout promolightDialogTOC;

  @NonNull
  public final WebView promolightTocWeb;

  @NonNull
  public final ScrollView promolightTocWebContainer;

  /**
   * Private: instances come only from bind, after every one of the thirteen views has been found.
   */
  private PromolightDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout buttonWrapper, @NonNull ImageButton closeDialogImage,
      @NonNull TextView notificationDialogTile, @NonNull LinearLayout promoClosedContainer,
      @NonNull TextView promoInfoCounter, @NonNull ImageView promoLightIcon,
      @NonNull LinearLayout promoLightInfoContainer, @NonNull RelativeLayout promoLightLoading,
      @NonNull Button promolightApplyDialogButton, @NonNull TextView promolightDialogMessage,
      @NonNull LinearLayout promolightDialogTOC, @NonNull WebView promolightTocWeb,
      @NonNull ScrollView promolightTocWebContainer) {
    this.rootView = rootView;
    this.buttonWrapper = buttonWrapper;
    this.closeDialogImage = closeDialogImage;
    this.notificationDialogTile = notificationDialogTile;
    this.promoClosedContainer = promoClosedContainer;
    this.promoInfoCounter = promoInfoCounter;
    this.promoLightIcon = promoLightIcon;
    this.promoLightInfoContainer = promoLightInfoContainer;
    this.promoLightLoading = promoLightLoading;
    this.promolightApplyDialogButton = promolightApplyDialogButton;
    this.promolightDialogMessage = promolightDialogMessage;
    this.promolightDialogTOC = promolightDialogTOC;
    this.promolightTocWeb = promolightTocWeb;
    this.promolightTocWebContainer = promolightTocWebContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromolightDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout parameters from any container and unattached;
    // the caller must add it before it can be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromolightDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout's own root, which bind needs; with attachToParent
    // true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.promolight_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromolightDialogLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each lookup first records its id, so a break carries the failing view's id out of the block;
    // if promolightTocWeb is the first absent view, the eleven views found before it are discarded
    // and id is R.id.promolightTocWeb.
    missingId: {
      id = R.id.buttonWrapper;
      FrameLayout buttonWrapper = ViewBindings.findChildViewById(rootView, id);
      if (buttonWrapper == null) {
        break missingId;
      }

      id = R.id.closeDialogImage;
      ImageButton closeDialogImage = ViewBindings.findChildViewById(rootView, id);
      if (closeDialogImage == null) {
        break missingId;
      }

      id = R.id.notificationDialogTile;
      TextView notificationDialogTile = ViewBindings.findChildViewById(rootView, id);
      if (notificationDialogTile == null) {
        break missingId;
      }

      id = R.id.promoClosedContainer;
      LinearLayout promoClosedContainer = ViewBindings.findChildViewById(rootView, id);
      if (promoClosedContainer == null) {
        break missingId;
      }

      id = R.id.promoInfoCounter;
      TextView promoInfoCounter = ViewBindings.findChildViewById(rootView, id);
      if (promoInfoCounter == null) {
        break missingId;
      }

      id = R.id.promoLightIcon;
      ImageView promoLightIcon = ViewBindings.findChildViewById(rootView, id);
      if (promoLightIcon == null) {
        break missingId;
      }

      id = R.id.promoLightInfoContainer;
      LinearLayout promoLightInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (promoLightInfoContainer == null) {
        break missingId;
      }

      id = R.id.promoLightLoading;
      RelativeLayout promoLightLoading = ViewBindings.findChildViewById(rootView, id);
      if (promoLightLoading == null) {
        break missingId;
      }

      id = R.id.promolightApplyDialogButton;
      Button promolightApplyDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (promolightApplyDialogButton == null) {
        break missingId;
      }

      id = R.id.promolightDialogMessage;
      TextView promolightDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (promolightDialogMessage == null) {
        break missingId;
      }

      id = R.id.promolightDialogTOC;
      LinearLayout promolightDialogTOC = ViewBindings.findChildViewById(rootView, id);
      if (promolightDialogTOC == null) {
        break missingId;
      }

      id = R.id.promolightTocWeb;
      // A view with this id but of another type would fail with ClassCastException at this
      // assignment rather than take the missing-view path.
      WebView promolightTocWeb = ViewBindings.findChildViewById(rootView, id);
      if (promolightTocWeb == null) {
        break missingId;
      }

      id = R.id.promolightTocWebContainer;
      ScrollView promolightTocWebContainer = ViewBindings.findChildViewById(rootView, id);
      if (promolightTocWebContainer == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast needs the root itself to be a
      // LinearLayout.
      return new PromolightDialogLayoutBinding((LinearLayout) rootView, buttonWrapper,
          closeDialogImage, notificationDialogTile, promoClosedContainer, promoInfoCounter,
          promoLightIcon, promoLightInfoContainer, promoLightLoading, promolightApplyDialogButton,
          promolightDialogMessage, promolightDialogTOC, promolightTocWeb,
          promolightTocWebContainer);
    }
    // The numeric id is turned into its full resource name only here, on failure, so the message
    // reads as the view's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
