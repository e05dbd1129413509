/*
 * Binds the bottom_sheet_web layout, rooted at a CoordinatorLayout, to typed fields for a
 * LinearLayout, a ProgressBar, a TextView and an ObservableWebView from the promozioni.ui package.
 * inflate always routes through bind, which resolves the four children by id in order and throws
 * on the first one absent. The root itself is exposed both by getRoot() and as bottomSheet.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.promozioni.ui.ObservableWebView;

public final class BottomSheetWebBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout bottomSheet;

  /**
   * Despite its name, this is a LinearLayout; the ProgressBar widget is progressBar1.
   */
  @NonNull
  public final LinearLayout progressBar;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final TextView progressBarinsideText;

  @NonNull
  public final ObservableWebView webViewScroll;

  private BottomSheetWebBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout bottomSheet, @NonNull LinearLayout progressBar,
      @NonNull ProgressBar progressBar1, @NonNull TextView progressBarinsideText,
      @NonNull ObservableWebView webViewScroll) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.progressBar = progressBar;
    this.progressBar1 = progressBar1;
    this.progressBarinsideText = progressBarinsideText;
    this.webViewScroll = webViewScroll;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetWebBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives the inflated root rather than the parent. If
    // attachToParent is true and parent is null, the call throws at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetWebBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      // The root is cast before any id is set. A root that is not a CoordinatorLayout therefore
      // throws ClassCastException here rather than the missing-view error.
      CoordinatorLayout bottomSheet = (CoordinatorLayout) rootView;

      id = R.id.progressBar;
      LinearLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.progressBarinsideText;
      TextView progressBarinsideText = ViewBindings.findChildViewById(rootView, id);
      if (progressBarinsideText == null) {
        break missingId;
      }

      id = R.id.webViewScroll;
      ObservableWebView webViewScroll = ViewBindings.findChildViewById(rootView, id);
      if (webViewScroll == null) {
        break missingId;
      }

      return new BottomSheetWebBinding((CoordinatorLayout) rootView, bottomSheet, progressBar,
          progressBar1, progressBarinsideText, webViewScroll);
    }
    // This is reached only by a break. For example, if progressBar1 is absent, id still holds
    // R.id.progressBar1, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
