/*
 * Binds the virtual_expandable_header layout: an indicator image and a title text, found by id
 * under a ConstraintLayout root. The root is also exposed as virtualBetGroupTitleContainer. Both
 * inflate overloads go through bind, which throws a NullPointerException naming the first missing
 * id.
 */
package com.library.virtual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.virtual.R;

public final class VirtualExpandableHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView expandedIndicator;

  @NonNull
  public final TextView headerTitle;

  /**
   * This is the same object as the root; bind does not look it up by id.
   */
  @NonNull
  public final ConstraintLayout virtualBetGroupTitleContainer;

  private VirtualExpandableHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView expandedIndicator, @NonNull TextView headerTitle,
      @NonNull ConstraintLayout virtualBetGroupTitleContainer) {
    this.rootView = rootView;
    this.expandedIndicator = expandedIndicator;
    this.headerTitle = headerTitle;
    this.virtualBetGroupTitleContainer = virtualBetGroupTitleContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VirtualExpandableHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VirtualExpandableHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. A true attachToParent then adds the root with
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.virtual_expandable_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VirtualExpandableHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The checks run in the order expandedIndicator, then headerTitle, and only the first
      // missing one is named in the exception.
      id = R.id.expandedIndicator;
      AppCompatImageView expandedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (expandedIndicator == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      // The root itself is reused here, so getRoot() and virtualBetGroupTitleContainer return one
      // object. A root of any other type fails this cast with ClassCastException.
      ConstraintLayout virtualBetGroupTitleContainer = (ConstraintLayout) rootView;

      return new VirtualExpandableHeaderBinding((ConstraintLayout) rootView, expandedIndicator,
          headerTitle, virtualBetGroupTitleContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
