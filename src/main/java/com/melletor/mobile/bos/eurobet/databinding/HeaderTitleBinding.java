/*
 * Binds the header_title layout: a LinearLayout root that is also exposed as titolo, plus an
 * ImageView and a TextView. The inflate overloads build the tree detached, attach it only when
 * attachToParent is true, and pass the root to bind. bind finds iv_header_title_back, casts the
 * root, then finds tv_header_title, throwing on the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletor.mobile.bos.eurobet.R;

public final class HeaderTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeaderTitleBack;

  @NonNull
  public final LinearLayout titolo;

  @NonNull
  public final TextView tvHeaderTitle;

  private HeaderTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHeaderTitleBack, @NonNull LinearLayout titolo,
      @NonNull TextView tvHeaderTitle) {
    this.rootView = rootView;
    this.ivHeaderTitleBack = ivHeaderTitleBack;
    this.titolo = titolo;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's LinearLayout root, which bind
    // requires; attaching happens only in the addView below.
    View root = inflater.inflate(R.layout.header_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_header_title_back;
      ImageView ivHeaderTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderTitleBack == null) {
        break missingId;
      }

      // titolo is the root itself rather than a looked-up child, so titolo and getRoot() are the
      // same object; a non-LinearLayout root throws ClassCastException here.
      LinearLayout titolo = (LinearLayout) rootView;

      // Reassigning id here means a missing title view is reported as tv_header_title even though
      // the back view was found.
      id = R.id.tv_header_title;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      return new HeaderTitleBinding((LinearLayout) rootView, ivHeaderTitleBack, titolo,
          tvHeaderTitle);
    }
    // getResourceName converts the failing id into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
