/*
 * Binds virtual_bet_group_layout, whose header and odds areas are included sub-layouts, each
 * wrapped in its own binding, around an ExpandableLayout from the cachapa expandablelayout
 * library. bind finds each include's root view by ID, then hands it to that sub-layout's bind.
 * This means the nested bindings are built in the middle of the outer lookup sequence. The outer
 * instance exists only once the header, the expandable layout and the odds container have all been
 * resolved.
 */
package com.library.virtual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.virtual.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class VirtualBetGroupLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding of the included header, not the bare view.
   */
  @NonNull
  public final VirtualExpandableHeaderBinding HeaderContainer;

  @NonNull
  public final ExpandableLayout expandableOddslayout;

  @NonNull
  public final VirtualExpandableContentBinding oddsContainer;

  private VirtualBetGroupLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull VirtualExpandableHeaderBinding HeaderContainer,
      @NonNull ExpandableLayout expandableOddslayout,
      @NonNull VirtualExpandableContentBinding oddsContainer) {
    this.rootView = rootView;
    this.HeaderContainer = HeaderContainer;
    this.expandableOddslayout = expandableOddslayout;
    this.oddsContainer = oddsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VirtualBetGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VirtualBetGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.virtual_bet_group_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VirtualBetGroupLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.HeaderContainer;
      View HeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (HeaderContainer == null) {
        break missingId;
      }
      // The nested bind runs before expandableOddslayout is looked up, so any failure inside the
      // header's own bind surfaces before the later outer lookups run.
      VirtualExpandableHeaderBinding binding_HeaderContainer = VirtualExpandableHeaderBinding.bind(HeaderContainer);

      id = R.id.expandableOddslayout;
      ExpandableLayout expandableOddslayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableOddslayout == null) {
        break missingId;
      }

      id = R.id.oddsContainer;
      View oddsContainer = ViewBindings.findChildViewById(rootView, id);
      if (oddsContainer == null) {
        break missingId;
      }
      // The view found under oddsContainer is only passed on to the nested bind; the constructor
      // receives the resulting nested binding in its place.
      VirtualExpandableContentBinding binding_oddsContainer = VirtualExpandableContentBinding.bind(oddsContainer);

      return new VirtualBetGroupLayoutBinding((LinearLayout) rootView, binding_HeaderContainer,
          expandableOddslayout, binding_oddsContainer);
    }
    // Only IDs looked up directly in this method reach this point. An exception thrown from a
    // nested bind propagates out without passing through this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
