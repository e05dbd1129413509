/*
 * Binds the calcio_oggi_detail_category_layout layout, whose root is a FrameLayout holding one
 * RecyclerView. inflate() creates the view tree and passes it to bind(). bind() looks up the list
 * by id and either returns a binding holding the root and the list or throws a
 * NullPointerException naming the missing id.
 */
package com.mibetia.android.sport.calcioggi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetia.android.sport.calcioggi.R;

public final class CalcioOggiDetailCategoryLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView detailCategoryList;

  private CalcioOggiDetailCategoryLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView detailCategoryList) {
    this.rootView = rootView;
    this.detailCategoryList = detailCategoryList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalcioOggiDetailCategoryLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalcioOggiDetailCategoryLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so bind() receives the layout's own root.
    // Attaching is then done by hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.calcio_oggi_detail_category_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalcioOggiDetailCategoryLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can name it.
    int id;
    missingId: {
      id = R.id.detailCategoryList;
      RecyclerView detailCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (detailCategoryList == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type fails here with
      // ClassCastException.
      return new CalcioOggiDetailCategoryLayoutBinding((FrameLayout) rootView, detailCategoryList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
