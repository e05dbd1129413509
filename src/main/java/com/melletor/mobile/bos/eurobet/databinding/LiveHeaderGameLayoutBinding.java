/*
 * Gives typed access to the live_header_game_layout: a FrameLayout root with an ImageView, a
 * TextView and a CheckBox below it, held in final fields. inflate builds the layout and forwards
 * its root to bind. bind finds each child by id in a fixed order and throws a NullPointerException
 * naming the first id it cannot find, so no partly filled binding is ever returned.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletor.mobile.bos.eurobet.R;

public final class LiveHeaderGameLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView cashoutIndicator;

  @NonNull
  public final TextView gameItemDescription;

  @NonNull
  public final CheckBox liveGameTypePreferiticheckBox;

  private LiveHeaderGameLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView cashoutIndicator, @NonNull TextView gameItemDescription,
      @NonNull CheckBox liveGameTypePreferiticheckBox) {
    this.rootView = rootView;
    this.cashoutIndicator = cashoutIndicator;
    this.gameItemDescription = gameItemDescription;
    this.liveGameTypePreferiticheckBox = liveGameTypePreferiticheckBox;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveHeaderGameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, the root's layout_ attributes have nothing to build
    // params from until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveHeaderGameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params here. Attaching happens below, and attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.live_header_game_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveHeaderGameLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run cashoutIndicator, then gameItemDescription, then the checkbox. If both the first
    // and the last are absent, the message names cashoutIndicator.
    missingId: {
      id = R.id.cashoutIndicator;
      ImageView cashoutIndicator = ViewBindings.findChildViewById(rootView, id);
      if (cashoutIndicator == null) {
        break missingId;
      }

      id = R.id.gameItemDescription;
      TextView gameItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (gameItemDescription == null) {
        break missingId;
      }

      // The generic lookup casts to CheckBox on assignment, so a view of another class under this
      // id throws ClassCastException rather than breaking out.
      id = R.id.liveGameTypePreferiticheckBox;
      CheckBox liveGameTypePreferiticheckBox = ViewBindings.findChildViewById(rootView, id);
      if (liveGameTypePreferiticheckBox == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new LiveHeaderGameLayoutBinding((FrameLayout) rootView, cashoutIndicator,
          gameItemDescription, liveGameTypePreferiticheckBox);
    }
    // Resolves the leftover id to its resource name so the exception shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
