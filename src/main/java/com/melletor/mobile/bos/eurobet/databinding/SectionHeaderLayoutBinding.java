/*
 * Typed access to the section_header_layout views: a back ImageButton and two AppCompatTextView
 * titles under a ConstraintLayout root. The inflate methods produce the root view and hand it to
 * bind. bind resolves each child by ID and fails on the first one that is absent. The resulting
 * object holds fixed references for the lifetime of that view tree.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletor.mobile.bos.eurobet.R;

public final class SectionHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backSection;

  @NonNull
  public final AppCompatTextView mainTitle;

  @NonNull
  public final AppCompatTextView subTitle;

  private SectionHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backSection, @NonNull AppCompatTextView mainTitle,
      @NonNull AppCompatTextView subTitle) {
    this.rootView = rootView;
    this.backSection = backSection;
    this.mainTitle = mainTitle;
    this.subTitle = subTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams here. Attaching is a separate addView
    // step, which keeps the root passed to bind equal to the layout's own root.
    View root = inflater.inflate(R.layout.section_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionHeaderLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported below.
    int id;
    missingId: {
      // The order of lookups decides which ID gets reported. If the layout lacked both backSection
      // and subTitle, the check here fails first and the message names backSection.
      id = R.id.backSection;
      ImageButton backSection = ViewBindings.findChildViewById(rootView, id);
      if (backSection == null) {
        break missingId;
      }

      id = R.id.mainTitle;
      AppCompatTextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.subTitle;
      AppCompatTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other root type throws ClassCastException at this
      // cast rather than producing the missing-view message.
      return new SectionHeaderLayoutBinding((ConstraintLayout) rootView, backSection, mainTitle,
          subTitle);
    }
    // id holds whichever of the three IDs failed its lookup. getResourceName turns that ID into
    // its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
