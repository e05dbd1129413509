/*
 * Wraps the sidebar_subitem_fragment layout: a LinearLayout root with an included header section
 * and a RecyclerView. The header is exposed as a nested HeaderSectionWhiteBinding. bind first
 * finds the include's view and wraps it in its own binding, then finds the RecyclerView. A
 * returned outer holder therefore always carries a nested binding that is already built.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletor.mobile.bos.eurobet.R;

public final class SidebarSubitemFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderSectionWhiteBinding include;

  @NonNull
  public final RecyclerView recyclerViewSubItem;

  private SidebarSubitemFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderSectionWhiteBinding include, @NonNull RecyclerView recyclerViewSubItem) {
    this.rootView = rootView;
    this.include = include;
    this.recyclerViewSubItem = recyclerViewSubItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SidebarSubitemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SidebarSubitemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent true requires a non-null parent
    // for the addView below.
    View root = inflater.inflate(R.layout.sidebar_subitem_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SidebarSubitemFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include;
      // The include is looked up as a plain View, and only its presence is checked here.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested binding is built before the RecyclerView lookup. Any exception from
      // HeaderSectionWhiteBinding.bind propagates from that call, not from the throw at the end of
      // this method.
      HeaderSectionWhiteBinding binding_include = HeaderSectionWhiteBinding.bind(include);

      id = R.id.recyclerViewSubItem;
      RecyclerView recyclerViewSubItem = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSubItem == null) {
        break missingId;
      }

      return new SidebarSubitemFragmentBinding((LinearLayout) rootView, binding_include,
          recyclerViewSubItem);
    }
    // id names whichever of include or recyclerViewSubItem was missing when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
