/*
 * Binds a layout whose LinearLayout root holds a RecyclerView, exposed as betList. inflate creates
 * the root without attaching it, adds it to parent when asked, and then calls bind. bind looks up
 * betList by id and throws a NullPointerException that names the id if it is absent.
 */
package com.library.virtual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.virtual.R;

public final class VirtualSoccerBetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind only locates this RecyclerView; it sets no adapter or layout manager, so callers must
   * configure both before items can show.
   */
  @NonNull
  public final RecyclerView betList;

  private VirtualSoccerBetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView betList) {
    this.rootView = rootView;
    this.betList = betList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VirtualSoccerBetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VirtualSoccerBetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps root as the LinearLayout that bind casts, even when parent is
    // given.
    View root = inflater.inflate(R.layout.virtual_soccer_bet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VirtualSoccerBetLayoutBinding bind(@NonNull View rootView) {
    // Breaks out to the error below when the view is missing.
    int id;
    missingId: {
      id = R.id.betList;
      RecyclerView betList = ViewBindings.findChildViewById(rootView, id);
      if (betList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new VirtualSoccerBetLayoutBinding((LinearLayout) rootView, betList);
    }
    // Runs only when betList was not found, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
