/*
 * Gives typed access to the fragment_subgame_selection_dialog_list_dialog_item layout: a
 * RelativeLayout root holding two TextViews, description and odds, and a LinearLayout with the ID
 * parent. The inflate overloads feed the inflated root into bind. bind checks the three children
 * in turn and builds the binding only when all are found.
 */
package com.mibetia.android.sport.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetia.android.sport.core.R;

public final class FragmentSubgameSelectionDialogListDialogItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView odds;

  /**
   * A view inside the layout, unrelated to the ViewGroup argument named parent in the
   * three-argument inflate.
   */
  @NonNull
  public final LinearLayout parent;

  private FragmentSubgameSelectionDialogListDialogItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView description, @NonNull TextView odds, @NonNull LinearLayout parent) {
    this.rootView = rootView;
    this.description = description;
    this.odds = odds;
    this.parent = parent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubgameSelectionDialogListDialogItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubgameSelectionDialogListDialogItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_subgame_selection_dialog_list_dialog_item, parent, false);
    // Here parent is the caller's ViewGroup argument, not the field; it must be non-null when
    // attachToParent is true or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubgameSelectionDialogListDialogItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so on a break the exception names the first missing view in the
    // order description, odds, parent; for example, odds when description exists but odds does
    // not.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.odds;
      TextView odds = ViewBindings.findChildViewById(rootView, id);
      if (odds == null) {
        break missingId;
      }

      id = R.id.parent;
      LinearLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      return new FragmentSubgameSelectionDialogListDialogItemBinding((RelativeLayout) rootView,
          description, odds, parent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
