/*
 * Gives typed access to the palinsesto_game_group_dropdown_item layout: a LinearLayout root with
 * one TextView, game_group_subgame_selector. Both inflate overloads pass the inflated root to
 * bind, which finds that TextView by ID and stores it with the root.
 */
package com.mibetia.android.sport.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetia.android.sport.core.R;

public final class PalinsestoGameGroupDropdownItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gameGroupSubgameSelector;

  private PalinsestoGameGroupDropdownItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView gameGroupSubgameSelector) {
    this.rootView = rootView;
    this.gameGroupSubgameSelector = gameGroupSubgameSelector;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PalinsestoGameGroupDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PalinsestoGameGroupDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflating, so that bind receives the returned root rather
    // than parent.
    View root = inflater.inflate(R.layout.palinsesto_game_group_dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PalinsestoGameGroupDropdownItemBinding bind(@NonNull View rootView) {
    // With a single lookup no labeled block is needed; the missing case throws directly with the
    // resource name of the ID.
    int id = R.id.game_group_subgame_selector;
    TextView gameGroupSubgameSelector = ViewBindings.findChildViewById(rootView, id);
    if (gameGroupSubgameSelector == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Casting to LinearLayout throws ClassCastException if the view passed to bind has a different
    // root type.
    return new PalinsestoGameGroupDropdownItemBinding((LinearLayout) rootView,
        gameGroupSubgameSelector);
  }
}
