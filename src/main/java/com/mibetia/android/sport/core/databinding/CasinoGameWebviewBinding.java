/*
 * Gives typed access to the casino_game_webview layout: a RelativeLayout root with a ProgressBar
 * and a WebView beneath it. Both inflate overloads end in bind, which looks up each child by ID
 * and throws if either is absent, so a returned binding always has both fields set.
 */
package com.mibetia.android.sport.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetia.android.sport.core.R;

public final class CasinoGameWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pageLoading;

  @NonNull
  public final WebView webview;

  private CasinoGameWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar pageLoading, @NonNull WebView webview) {
    this.rootView = rootView;
    this.pageLoading = pageLoading;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasinoGameWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasinoGameWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView separately keeps bind working on
    // the inflated root; with attachToRoot true the inflater would return parent instead.
    View root = inflater.inflate(R.layout.casino_game_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasinoGameWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, pageLoading before webview, so when both are missing the
      // exception reports pageLoading.
      id = R.id.pageLoading;
      ProgressBar pageLoading = ViewBindings.findChildViewById(rootView, id);
      if (pageLoading == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new CasinoGameWebviewBinding((RelativeLayout) rootView, pageLoading, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
