/*
 * Binds the settings screen layout: a ConstraintLayout root with a FrameLayout content area and a
 * header section. bind finds the content area first, then the header view, and wraps the header
 * with HeaderSectionBinding.bind, so the header field holds a nested binding rather than a view.
 * If either id is missing, bind throws NullPointerException with that id's resource name. Both
 * inflate overloads end in bind, so the same checks apply however the view is obtained.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletor.mobile.bos.eurobet.R;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout contentSettings;

  @NonNull
  public final HeaderSectionBinding header;

  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout contentSettings, @NonNull HeaderSectionBinding header) {
    this.rootView = rootView;
    this.contentSettings = contentSettings;
    this.header = header;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.content_settings;
      FrameLayout contentSettings = ViewBindings.findChildViewById(rootView, id);
      if (contentSettings == null) {
        break missingId;
      }

      id = R.id.header;
      // The header is looked up as a plain View because only the nested binding built next exposes
      // its typed contents.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs only after the null check above, so HeaderSectionBinding.bind never receives a null
      // header.
      HeaderSectionBinding binding_header = HeaderSectionBinding.bind(header);

      // The cast requires the layout's root to be a ConstraintLayout; another root type throws
      // ClassCastException.
      return new ActivitySettingsBinding((ConstraintLayout) rootView, contentSettings,
          binding_header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
