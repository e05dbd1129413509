/*
 * Gives typed access to the fragment_subgame_selection_dialog_list_dialog layout: a LinearLayout
 * root with a RecyclerView named list and a title TextView. inflate with only an inflater creates
 * a detached hierarchy, while the three-argument form may add it to a parent. Either path calls
 * bind, which resolves both children by ID and throws before construction if one is missing.
 */
package com.mibetia.android.sport.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetia.android.sport.core.R;

public final class FragmentSubgameSelectionDialogListDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView subgameSelectionTitle;

  private FragmentSubgameSelectionDialogListDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView list, @NonNull TextView subgameSelectionTitle) {
    this.rootView = rootView;
    this.list = list;
    this.subgameSelectionTitle = subgameSelectionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubgameSelectionDialogListDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubgameSelectionDialogListDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here even when not attaching lets the inflater build layout params for the
    // root from it.
    View root = inflater.inflate(R.layout.fragment_subgame_selection_dialog_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubgameSelectionDialogListDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // Reached only when list was found; if the title is missing, id now names it in the
      // exception.
      id = R.id.subgame_selection_title;
      TextView subgameSelectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (subgameSelectionTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another type throws
      // ClassCastException after both lookups succeed.
      return new FragmentSubgameSelectionDialogListDialogBinding((LinearLayout) rootView, list,
          subgameSelectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
