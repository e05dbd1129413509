/*
 * Binds the league_item layout: a RelativeLayout root holding an ImageView (leagueIcon) and two
 * TextViews (leagueItemGamesNumber and legueDescription). Both inflate overloads end in bind,
 * which walks the three IDs in order inside a labelled block. It leaves the block at the first
 * null lookup, so the thrown message names exactly that ID. When all three are present it builds
 * the instance with the root cast to RelativeLayout.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletor.mobile.bos.eurobet.R;

public final class LeagueItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView leagueIcon;

  @NonNull
  public final TextView leagueItemGamesNumber;

  @NonNull
  public final TextView legueDescription;

  private LeagueItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView leagueIcon,
      @NonNull TextView leagueItemGamesNumber, @NonNull TextView legueDescription) {
    this.rootView = rootView;
    this.leagueIcon = leagueIcon;
    this.leagueItemGamesNumber = leagueItemGamesNumber;
    this.legueDescription = legueDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeagueItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, so no parent layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeagueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the league_item root itself. The addView below
    // attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.league_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeagueItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.leagueIcon;
      ImageView leagueIcon = ViewBindings.findChildViewById(rootView, id);
      if (leagueIcon == null) {
        break missingId;
      }

      // Checked second: if leagueIcon exists but both remaining IDs are absent, the message names
      // leagueItemGamesNumber.
      id = R.id.leagueItemGamesNumber;
      TextView leagueItemGamesNumber = ViewBindings.findChildViewById(rootView, id);
      if (leagueItemGamesNumber == null) {
        break missingId;
      }

      id = R.id.legueDescription;
      TextView legueDescription = ViewBindings.findChildViewById(rootView, id);
      if (legueDescription == null) {
        break missingId;
      }

      return new LeagueItemBinding((RelativeLayout) rootView, leagueIcon, leagueItemGamesNumber,
          legueDescription);
    }
    // Only the break paths reach here, so id always holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
