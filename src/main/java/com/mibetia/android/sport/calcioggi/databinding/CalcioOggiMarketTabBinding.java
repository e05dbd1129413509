/*
 * Binds calcio_oggi_market_tab, whose RelativeLayout root also serves as the public
 * marketContainer field, and a TextView for the market name. inflate() builds the view detached,
 * attaches it on request and calls bind(). bind() resolves the one child by id and throws a
 * NullPointerException naming it when absent.
 */
package com.mibetia.android.sport.calcioggi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetia.android.sport.calcioggi.R;

public final class CalcioOggiMarketTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout marketContainer;

  @NonNull
  public final TextView marketName;

  private CalcioOggiMarketTabBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout marketContainer, @NonNull TextView marketName) {
    this.rootView = rootView;
    this.marketContainer = marketContainer;
    this.marketName = marketName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalcioOggiMarketTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalcioOggiMarketTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calcio_oggi_market_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalcioOggiMarketTabBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can name it.
    int id;
    missingId: {
      // marketContainer is the root itself, cast rather than looked up, so it never triggers the
      // missing-view path. A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout marketContainer = (RelativeLayout) rootView;

      id = R.id.marketName;
      TextView marketName = ViewBindings.findChildViewById(rootView, id);
      if (marketName == null) {
        break missingId;
      }

      // The root is passed twice: once as the private rootView returned by getRoot() and once as
      // marketContainer.
      return new CalcioOggiMarketTabBinding((RelativeLayout) rootView, marketContainer, marketName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
