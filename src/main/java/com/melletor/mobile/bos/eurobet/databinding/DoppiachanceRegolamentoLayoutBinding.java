/*
 * Holds typed references to one inflated doppiachance_regolamento_layout: a back ImageButton, a
 * RelativeLayout header and a WebView, all under a ConstraintLayout root. Callers get an instance
 * from inflate, which creates the view tree and hands its root to bind, or from bind on an
 * existing tree. bind checks the children in the order back, header, WebView and fails with a
 * NullPointerException on the first one missing.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletor.mobile.bos.eurobet.R;

public final class DoppiachanceRegolamentoLayoutBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final WebView regolamentoWebView;

  private DoppiachanceRegolamentoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton back, @NonNull RelativeLayout header,
      @NonNull WebView regolamentoWebView) {
    this.rootView = rootView;
    this.back = back;
    this.header = header;
    this.regolamentoWebView = regolamentoWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoppiachanceRegolamentoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoppiachanceRegolamentoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the returned view is always the layout
    // root, which bind needs, rather than the parent. Passing true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.doppiachance_regolamento_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoppiachanceRegolamentoLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.regolamentoWebView;
      WebView regolamentoWebView = ViewBindings.findChildViewById(rootView, id);
      if (regolamentoWebView == null) {
        break missingId;
      }

      // All three children are non-null here, matching the NonNull fields. The root cast fails for
      // any root that is not a ConstraintLayout.
      return new DoppiachanceRegolamentoLayoutBinding((ConstraintLayout) rootView, back, header,
          regolamentoWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
