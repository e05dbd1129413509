/*
 * Gives typed access to the views of the live_event_rapid_detail_row layout, so callers can reach
 * them without looking each one up again. A binding comes from inflate, which builds the layout
 * from resources and passes the new root to bind, or from bind called on a view tree that already
 * exists. bind looks up six required child views in a fixed order and fails with the resource name
 * of the first one it cannot find. When all six are found, they are stored with the root in final
 * fields that never change afterwards.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.util.view.RapidPageIndicator;

public final class LiveEventRapidDetailRowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView gameItemDescription;

  @NonNull
  public final TextView homeRowModelloScommessa;

  @NonNull
  public final RapidPageIndicator indicator;

  @NonNull
  public final RecyclerView rowRecyclerView;

  @NonNull
  public final TextView subgameInfo;

  private LiveEventRapidDetailRowBinding(@NonNull FrameLayout rootView, @NonNull CardView cardView,
      @NonNull TextView gameItemDescription, @NonNull TextView homeRowModelloScommessa,
      @NonNull RapidPageIndicator indicator, @NonNull RecyclerView rowRecyclerView,
      @NonNull TextView subgameInfo) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.gameItemDescription = gameItemDescription;
    this.homeRowModelloScommessa = homeRowModelloScommessa;
    this.indicator = indicator;
    this.rowRecyclerView = rowRecyclerView;
    this.subgameInfo = subgameInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveEventRapidDetailRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached binding: with no parent there is nothing to build layout params from, so
    // the root's layout_ attributes have no effect until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveEventRapidDetailRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so parent can supply layout params for the root,
    // and then attaches by hand. attachToParent true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.live_event_rapid_detail_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveEventRapidDetailRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in this order, so the error names the earliest missing view. For example, if
    // card_view is present but gameItemDescription is not, the block is left with id still equal
    // to R.id.gameItemDescription.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.gameItemDescription;
      TextView gameItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (gameItemDescription == null) {
        break missingId;
      }

      id = R.id.homeRowModelloScommessa;
      TextView homeRowModelloScommessa = ViewBindings.findChildViewById(rootView, id);
      if (homeRowModelloScommessa == null) {
        break missingId;
      }

      id = R.id.indicator;
      RapidPageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.rowRecyclerView;
      RecyclerView rowRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rowRecyclerView == null) {
        break missingId;
      }

      id = R.id.subgameInfo;
      TextView subgameInfo = ViewBindings.findChildViewById(rootView, id);
      if (subgameInfo == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view. The cast throws ClassCastException if the
      // given root is not a FrameLayout.
      return new LiveEventRapidDetailRowBinding((FrameLayout) rootView, cardView,
          gameItemDescription, homeRowModelloScommessa, indicator, rowRecyclerView, subgameInfo);
    }
    // Resolves the id left in id to its full resource name for the message. A failed bind throws
    // an unchecked NullPointerException and never returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
