/*
 * Binds a layout whose FrameLayout root contains a single RecyclerView. inflate builds the view
 * from the layout resource and calls bind. bind finds the RecyclerView by id and either wraps it
 * together with the root or throws NullPointerException with that id's resource name.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletor.mobile.bos.eurobet.R;

public final class AntepostLeagueBetListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView gamesListView;

  private AntepostLeagueBetListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView gamesListView) {
    this.rootView = rootView;
    this.gamesListView = gamesListView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AntepostLeagueBetListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the view is created unattached and without a container's
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AntepostLeagueBetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the new root view; the manual addView below attaches
    // it when requested.
    View root = inflater.inflate(R.layout.antepost_league_bet_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AntepostLeagueBetListBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.gamesListView;
      RecyclerView gamesListView = ViewBindings.findChildViewById(rootView, id);
      if (gamesListView == null) {
        break missingId;
      }

      return new AntepostLeagueBetListBinding((FrameLayout) rootView, gamesListView);
    }
    // With only one lookup, a failure here always names the RecyclerView's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
