/*
 * Holds typed references to the views of the palinsesto_game_header_layout resource: an image view
 * and a text view under a FrameLayout root. The inflate overloads build the view tree and hand its
 * root to bind. bind looks up each required child by id and returns a binding whose fields point
 * at those children, so callers read or change the views through the fields and attach getRoot()
 * where needed.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletor.mobile.bos.eurobet.R;

public final class PalinsestoGameHeaderLayoutBinding implements ViewBinding {
  /**
   * The layout's root as passed to bind, cast to FrameLayout; getRoot returns this same instance.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView cashoutIndicator;

  @NonNull
  public final TextView gameDescription;

  private PalinsestoGameHeaderLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView cashoutIndicator, @NonNull TextView gameDescription) {
    this.rootView = rootView;
    this.cashoutIndicator = cashoutIndicator;
    this.gameDescription = gameDescription;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PalinsestoGameHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PalinsestoGameHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root instead of parent, which
    // is the view bind needs; parent still supplies layout parameters, and attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.palinsesto_game_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PalinsestoGameHeaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the first child that was not found;
    // the exception reports only that one.
    missingId: {
      id = R.id.cashoutIndicator;
      ImageView cashoutIndicator = ViewBindings.findChildViewById(rootView, id);
      if (cashoutIndicator == null) {
        break missingId;
      }

      id = R.id.gameDescription;
      TextView gameDescription = ViewBindings.findChildViewById(rootView, id);
      if (gameDescription == null) {
        break missingId;
      }

      return new PalinsestoGameHeaderLayoutBinding((FrameLayout) rootView, cashoutIndicator,
          gameDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
