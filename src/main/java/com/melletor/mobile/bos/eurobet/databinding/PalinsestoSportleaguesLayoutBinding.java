/*
 * Wraps the inflated palinsesto_sportleagues_layout, whose root is itself a
 * NestedScrollingExpandableListView with no child references kept. inflate creates the view and
 * bind only type-checks it, so getRoot is the sole way to reach the list.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.gvc.android.resources.util.material.NestedScrollingExpandableListView;
import com.melletor.mobile.bos.eurobet.R;

public final class PalinsestoSportleaguesLayoutBinding implements ViewBinding {
  @NonNull
  private final NestedScrollingExpandableListView rootView;

  private PalinsestoSportleaguesLayoutBinding(
      @NonNull NestedScrollingExpandableListView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollingExpandableListView getRoot() {
    return rootView;
  }

  @NonNull
  public static PalinsestoSportleaguesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PalinsestoSportleaguesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.palinsesto_sportleagues_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PalinsestoSportleaguesLayoutBinding bind(@NonNull View rootView) {
    // This explicit check is needed because, with no child lookups, nothing else would fail early
    // on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the view passed in is not a
    // NestedScrollingExpandableListView.
    return new PalinsestoSportleaguesLayoutBinding((NestedScrollingExpandableListView) rootView);
  }
}
