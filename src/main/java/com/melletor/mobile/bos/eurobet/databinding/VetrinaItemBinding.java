/*
 * Binds the vetrina item layout, whose root is a ConstraintLayout, exposing a text view and a
 * WebView. inflate routes through bind, which finds both by ID and throws NullPointerException
 * naming the first one it cannot find.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletor.mobile.bos.eurobet.R;

public final class VetrinaItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView vetrinaContentTxt;

  /**
   * Found by ID like the text view. No WebView settings are applied here; the holder only keeps
   * the reference.
   */
  public final WebView webview;

  private VetrinaItemBinding(ConstraintLayout rootView,
      TextView vetrinaContentTxt, WebView webview) {
    this.rootView = rootView;
    this.vetrinaContentTxt = vetrinaContentTxt;
    this.webview = webview;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static VetrinaItemBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VetrinaItemBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vetrina_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the LinearLayout-rooted bindings, the root is cast to ConstraintLayout here. A root of
   * any other type throws ClassCastException once both lookups succeed.
   */
  public static VetrinaItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.vetrinaContentTxt;
      TextView vetrinaContentTxt = ViewBindings.findChildViewById(rootView, id);
      if (vetrinaContentTxt == null) {
        break missingId;
      }

      // Reached only when vetrinaContentTxt exists. If the WebView is then missing, id already
      // holds R.id.webview and the message names it.
      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new VetrinaItemBinding((ConstraintLayout) rootView, vetrinaContentTxt, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
