/*
 * Holds typed references to the views of the layout resource calcio_oggi_promolight_dialog_layout,
 * whose root is a LinearLayout. An instance comes either from inflate, which inflates that
 * resource and can then add it to a parent, or from bind, which finds each required child by ID
 * under an existing root view. Both paths end in bind, and the private constructor is reached only
 * from there. As a result, every public field is non-null and final once an instance exists. If
 * any required child is missing, bind throws a NullPointerException that names the missing
 * resource.
 */
package com.mibetia.android.sport.calcioggi.databinding;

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

import com.mibetia.android.sport.calcioggi.R;

public final class CalcioOggiPromolightDialogLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as LinearLayout because bind casts the root to
   * that class.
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
   * Private so that instances come only from bind, which checks each view before passing it here.
   */
  private CalcioOggiPromolightDialogLayoutBinding(@NonNull LinearLayout rootView,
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
  public static CalcioOggiPromolightDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent. With no parent, LayoutInflater does not turn the root's layout_
    // attributes into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalcioOggiPromolightDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested. With attachToRoot true,
    // LayoutInflater returns the parent instead of the inflated root, and bind needs the root. The
    // parent still supplies the LayoutParams, and the view is added by hand below.
    View root = inflater.inflate(R.layout.calcio_oggi_promolight_dialog_layout, parent, false);
    // With attachToParent true, parent must be non-null, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalcioOggiPromolightDialogLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required child view; on the first missing one, reports its resource name.
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id holding the ID that
    // failed. The return inside the block is reached only when all thirteen lookups succeed.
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
      WebView promolightTocWeb = ViewBindings.findChildViewById(rootView, id);
      if (promolightTocWeb == null) {
        break missingId;
      }

      id = R.id.promolightTocWebContainer;
      ScrollView promolightTocWebContainer = ViewBindings.findChildViewById(rootView, id);
      if (promolightTocWebContainer == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout; any other view class
      // throws ClassCastException here.
      return new CalcioOggiPromolightDialogLayoutBinding((LinearLayout) rootView, buttonWrapper,
          closeDialogImage, notificationDialogTile, promoClosedContainer, promoInfoCounter,
          promoLightIcon, promoLightInfoContainer, promoLightLoading, promolightApplyDialogButton,
          promolightDialogMessage, promolightDialogTOC, promolightTocWeb, promolightTocWebContainer);
    }
    // getResourceName turns the numeric ID into the readable package:type/entry form, so the error
    // names the view instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
