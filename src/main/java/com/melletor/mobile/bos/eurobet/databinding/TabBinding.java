/*
 * Binds the tab layout: a RelativeLayout root with a count text, an icon and a label text. bind
 * resolves the three children in the order count, icon, text and throws on the first one that is
 * absent. Both inflate overloads inflate the layout detached and then call bind, so the same
 * checks run on every path.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletor.mobile.bos.eurobet.R;

public final class TabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tabCount;

  @NonNull
  public final AppCompatImageView tabIcon;

  @NonNull
  public final TextView tabText;

  private TabBinding(@NonNull RelativeLayout rootView, @NonNull TextView tabCount,
      @NonNull AppCompatImageView tabIcon, @NonNull TextView tabText) {
    this.rootView = rootView;
    this.tabCount = tabCount;
    this.tabIcon = tabIcon;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the tab detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated detached, so the returned view is the layout root; adding it to parent
    // happens only afterwards.
    View root = inflater.inflate(R.layout.tab, parent, false);
    // A true attachToParent with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the failed lookup and skips the constructor call.
    missingId: {
      id = R.id.tabCount;
      TextView tabCount = ViewBindings.findChildViewById(rootView, id);
      if (tabCount == null) {
        break missingId;
      }

      id = R.id.tabIcon;
      AppCompatImageView tabIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabIcon == null) {
        break missingId;
      }

      id = R.id.tabText;
      TextView tabText = ViewBindings.findChildViewById(rootView, id);
      if (tabText == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a different root type throws ClassCastException here.
      return new TabBinding((RelativeLayout) rootView, tabCount, tabIcon, tabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
