/*
 * Binds the live layout, exposing eleven views under its FrameLayout root, including list,
 * scrolling, app-bar and placeholder views. inflate builds the tree and passes the root to bind.
 * bind looks up ten children in a fixed order and takes the root itself as liveContainer. It stops
 * at the first absent id and throws with that id's resource name. The binding only holds
 * references; showing, hiding or filling the views is left to its callers.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.mobile.gvc.android.resources.util.material.NestedScrollingListView;
import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.util.view.CasinoChipView;
import com.melletor.mobile.bos.eurobet.util.view.FastbetLayout;

public final class LiveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CasinoChipView casinoChip;

  @NonNull
  public final FrameLayout detailContainer;

  @NonNull
  public final FastbetLayout fastbetLayout;

  @NonNull
  public final AppBarLayout liveAppBarLayout;

  /**
   * Refers to the root FrameLayout, the same object getRoot returns; it is not looked up by id.
   */
  @NonNull
  public final FrameLayout liveContainer;

  @NonNull
  public final RecyclerView liveMarkets;

  @NonNull
  public final LinearLayout liveSportList;

  @NonNull
  public final NestedScrollingListView lvLiveEvents;

  @NonNull
  public final HorizontalScrollView sportHorizontalContainer;

  @NonNull
  public final TextView tvLiveEmpty;

  /**
   * Keeps the stub found at bind time. Inflating a ViewStub replaces it in the hierarchy with its
   * layout, so afterwards this field points to a detached stub. The inflated view must then be
   * reached another way, such as the value ViewStub.inflate returns.
   */
  @NonNull
  public final ViewStub virtualStub;

  private LiveBinding(@NonNull FrameLayout rootView, @NonNull CasinoChipView casinoChip,
      @NonNull FrameLayout detailContainer, @NonNull FastbetLayout fastbetLayout,
      @NonNull AppBarLayout liveAppBarLayout, @NonNull FrameLayout liveContainer,
      @NonNull RecyclerView liveMarkets, @NonNull LinearLayout liveSportList,
      @NonNull NestedScrollingListView lvLiveEvents,
      @NonNull HorizontalScrollView sportHorizontalContainer, @NonNull TextView tvLiveEmpty,
      @NonNull ViewStub virtualStub) {
    this.rootView = rootView;
    this.casinoChip = casinoChip;
    this.detailContainer = detailContainer;
    this.fastbetLayout = fastbetLayout;
    this.liveAppBarLayout = liveAppBarLayout;
    this.liveContainer = liveContainer;
    this.liveMarkets = liveMarkets;
    this.liveSportList = liveSportList;
    this.lvLiveEvents = lvLiveEvents;
    this.sportHorizontalContainer = sportHorizontalContainer;
    this.tvLiveEmpty = tvLiveEmpty;
    this.virtualStub = virtualStub;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching so the parent can supply layout params. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in this order and the first null result breaks out, so a layout missing several
    // ids reports only the earliest one. Reordering the checks changes which name appears in the
    // exception.
    missingId: {
      id = R.id.casino_chip;
      CasinoChipView casinoChip = ViewBindings.findChildViewById(rootView, id);
      if (casinoChip == null) {
        break missingId;
      }

      id = R.id.detailContainer;
      FrameLayout detailContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailContainer == null) {
        break missingId;
      }

      id = R.id.fastbetLayout;
      FastbetLayout fastbetLayout = ViewBindings.findChildViewById(rootView, id);
      if (fastbetLayout == null) {
        break missingId;
      }

      id = R.id.liveAppBarLayout;
      AppBarLayout liveAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveAppBarLayout == null) {
        break missingId;
      }

      // Assigned from the root without setting id, so if a later lookup fails, id still names that
      // later view, never the container.
      FrameLayout liveContainer = (FrameLayout) rootView;

      id = R.id.live_markets;
      RecyclerView liveMarkets = ViewBindings.findChildViewById(rootView, id);
      if (liveMarkets == null) {
        break missingId;
      }

      id = R.id.liveSportList;
      LinearLayout liveSportList = ViewBindings.findChildViewById(rootView, id);
      if (liveSportList == null) {
        break missingId;
      }

      id = R.id.lv_live_events;
      NestedScrollingListView lvLiveEvents = ViewBindings.findChildViewById(rootView, id);
      if (lvLiveEvents == null) {
        break missingId;
      }

      id = R.id.sportHorizontalContainer;
      HorizontalScrollView sportHorizontalContainer = ViewBindings.findChildViewById(rootView, id);
      if (sportHorizontalContainer == null) {
        break missingId;
      }

      id = R.id.tv_live_empty;
      TextView tvLiveEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveEmpty == null) {
        break missingId;
      }

      id = R.id.virtualStub;
      ViewStub virtualStub = ViewBindings.findChildViewById(rootView, id);
      if (virtualStub == null) {
        break missingId;
      }

      return new LiveBinding((FrameLayout) rootView, casinoChip, detailContainer, fastbetLayout,
          liveAppBarLayout, liveContainer, liveMarkets, liveSportList, lvLiveEvents,
          sportHorizontalContainer, tvLiveEmpty, virtualStub);
    }
    // Example: with the app bar and every view before it present but live_markets absent, id is
    // R.id.live_markets when the block exits, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
