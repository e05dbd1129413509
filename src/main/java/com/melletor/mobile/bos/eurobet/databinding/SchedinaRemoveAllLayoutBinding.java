/*
 * Binds the schedina_remove_all_layout layout, whose only exposed view is its FrameLayout root.
 * bind performs no id lookup: it casts the root and stores it both as rootView and as
 * schedinaEliminaScommesseButton. As a result, both fields and getRoot() refer to the same object.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melletor.mobile.bos.eurobet.R;

import java.util.Objects;

public final class SchedinaRemoveAllLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout schedinaEliminaScommesseButton;

  private SchedinaRemoveAllLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout schedinaEliminaScommesseButton) {
    this.rootView = rootView;
    this.schedinaEliminaScommesseButton = schedinaEliminaScommesseButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchedinaRemoveAllLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchedinaRemoveAllLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the next step so that inflate returns this layout's root rather
    // than the parent.
    View root = inflater.inflate(R.layout.schedina_remove_all_layout, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchedinaRemoveAllLayoutBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is rootView; there is no
    // missing-view path, since nothing is looked up by id.
    Objects.requireNonNull(rootView, "rootView");

    // A root that is not a FrameLayout throws ClassCastException here.
    FrameLayout schedinaEliminaScommesseButton = (FrameLayout) rootView;

    return new SchedinaRemoveAllLayoutBinding((FrameLayout) rootView,
        schedinaEliminaScommesseButton);
  }
}
