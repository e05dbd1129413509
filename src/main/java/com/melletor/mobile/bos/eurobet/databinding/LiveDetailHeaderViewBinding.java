/*
 * Binds the live_detail_header_view layout, a LinearLayout root holding a list header frame, a tab
 * RecyclerView and two LinearLayout empty-state views. inflate builds the tree, and bind resolves
 * four children in a fixed order, throwing with the name of the first one it cannot find. The root
 * is also exposed a second time through liveDetailHeaderView.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletor.mobile.bos.eurobet.R;

public final class LiveDetailHeaderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout betEmptyView;

  @NonNull
  public final FrameLayout listHeaderView;

  /**
   * Same object as the root; bind takes it from rootView instead of looking it up.
   */
  @NonNull
  public final LinearLayout liveDetailHeaderView;

  @NonNull
  public final LinearLayout preferredEmptyView;

  @NonNull
  public final RecyclerView rvTabLayout;

  private LiveDetailHeaderViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout betEmptyView, @NonNull FrameLayout listHeaderView,
      @NonNull LinearLayout liveDetailHeaderView, @NonNull LinearLayout preferredEmptyView,
      @NonNull RecyclerView rvTabLayout) {
    this.rootView = rootView;
    this.betEmptyView = betEmptyView;
    this.listHeaderView = listHeaderView;
    this.liveDetailHeaderView = liveDetailHeaderView;
    this.preferredEmptyView = preferredEmptyView;
    this.rvTabLayout = rvTabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDetailHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDetailHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so layout params still come from the parent. addView runs only when
    // attachToParent is true, and then the parent must not be null.
    View root = inflater.inflate(R.layout.live_detail_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDetailHeaderViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each id is stored before its search, so breaking out on a null result leaves the missing
    // view's id for the error message.
    missingId: {
      id = R.id.betEmptyView;
      LinearLayout betEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (betEmptyView == null) {
        break missingId;
      }

      id = R.id.listHeaderView;
      FrameLayout listHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (listHeaderView == null) {
        break missingId;
      }

      // The root stands in for liveDetailHeaderView without touching id. This step can therefore
      // fail only with a ClassCastException, never with a missing-view report.
      LinearLayout liveDetailHeaderView = (LinearLayout) rootView;

      id = R.id.preferredEmptyView;
      LinearLayout preferredEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (preferredEmptyView == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all four children were found.
      id = R.id.rv_tabLayout;
      RecyclerView rvTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (rvTabLayout == null) {
        break missingId;
      }

      return new LiveDetailHeaderViewBinding((LinearLayout) rootView, betEmptyView, listHeaderView,
          liveDetailHeaderView, preferredEmptyView, rvTabLayout);
    }
    // Example: with betEmptyView and listHeaderView found but preferredEmptyView absent, id holds
    // R.id.preferredEmptyView. The message then ends with its full package:id/preferredEmptyView
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
