/*
 * Holds typed references to the views of event_live_detail_fragment_layout, all under a
 * LinearLayout root. These are a progress FrameLayout, a HeaderListView, a ProgressBar, a
 * ViewFlipper, a PipView and a swap FrameLayout. inflate creates the tree and delegates to bind,
 * which looks up six children by id and takes a seventh field, liveContainer, from the root
 * itself. The binding is built only when every lookup succeeds; the first missing id ends it with
 * a NullPointerException.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.gvc.android.resources.widget.view.HeaderListView;
import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.util.PipView;

public final class EventLiveDetailFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout eventDetailProgressContainer;

  @NonNull
  public final HeaderListView gamesListView;

  @NonNull
  public final ProgressBar homeBetProgress;

  /**
   * Same object as rootView: bind fills it by casting the root, not by searching for an id.
   */
  @NonNull
  public final LinearLayout liveContainer;

  @NonNull
  public final ViewFlipper liveHeaderViewflipper;

  @NonNull
  public final PipView livePipView;

  @NonNull
  public final FrameLayout swapcontainer;

  private EventLiveDetailFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout eventDetailProgressContainer, @NonNull HeaderListView gamesListView,
      @NonNull ProgressBar homeBetProgress, @NonNull LinearLayout liveContainer,
      @NonNull ViewFlipper liveHeaderViewflipper, @NonNull PipView livePipView,
      @NonNull FrameLayout swapcontainer) {
    this.rootView = rootView;
    this.eventDetailProgressContainer = eventDetailProgressContainer;
    this.gamesListView = gamesListView;
    this.homeBetProgress = homeBetProgress;
    this.liveContainer = liveContainer;
    this.liveHeaderViewflipper = liveHeaderViewflipper;
    this.livePipView = livePipView;
    this.swapcontainer = swapcontainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same instance as liveContainer.
    return rootView;
  }

  @NonNull
  public static EventLiveDetailFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventLiveDetailFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.event_live_detail_fragment_layout, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps root as the layout's own LinearLayout. Letting the
      // inflater attach would return the parent instead and break the cast in bind. A true flag
      // needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventLiveDetailFragmentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.eventDetailProgressContainer;
      FrameLayout eventDetailProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailProgressContainer == null) {
        break missingId;
      }

      id = R.id.gamesListView;
      // The lookup result is generic, so a view with this id that is not a HeaderListView throws
      // ClassCastException here rather than returning null.
      HeaderListView gamesListView = ViewBindings.findChildViewById(rootView, id);
      if (gamesListView == null) {
        break missingId;
      }

      id = R.id.homeBetProgress;
      ProgressBar homeBetProgress = ViewBindings.findChildViewById(rootView, id);
      if (homeBetProgress == null) {
        break missingId;
      }

      // No id is checked for this field because the container is the root. The argument to bind
      // must therefore be the LinearLayout root, or this cast throws.
      LinearLayout liveContainer = (LinearLayout) rootView;

      id = R.id.live_header_viewflipper;
      ViewFlipper liveHeaderViewflipper = ViewBindings.findChildViewById(rootView, id);
      if (liveHeaderViewflipper == null) {
        break missingId;
      }

      id = R.id.livePipView;
      PipView livePipView = ViewBindings.findChildViewById(rootView, id);
      if (livePipView == null) {
        break missingId;
      }

      id = R.id.swapcontainer;
      FrameLayout swapcontainer = ViewBindings.findChildViewById(rootView, id);
      if (swapcontainer == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as liveContainer.
      return new EventLiveDetailFragmentLayoutBinding((LinearLayout) rootView,
          eventDetailProgressContainer, gamesListView, homeBetProgress, liveContainer,
          liveHeaderViewflipper, livePipView, swapcontainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
