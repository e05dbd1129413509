/*
 * Wraps the sport_item layout: a LinearLayout root holding two LinearLayout containers, two
 * TextViews (sportDescription, sportItemGamesNumber) and two ImageViews (sportIcon,
 * sportItemIconStatus). Both inflate overloads end in bind, which looks up the six children by ID
 * in field order. bind stops at the first child that is absent and reports it through a
 * NullPointerException with its resource name. On success the holder keeps the root and the six
 * children in final fields.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletor.mobile.bos.eurobet.R;

public final class SportItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout leagueLayoutContainer;

  @NonNull
  public final LinearLayout palinsestoSportItemContainer;

  @NonNull
  public final TextView sportDescription;

  @NonNull
  public final ImageView sportIcon;

  @NonNull
  public final TextView sportItemGamesNumber;

  @NonNull
  public final ImageView sportItemIconStatus;

  private SportItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout leagueLayoutContainer,
      @NonNull LinearLayout palinsestoSportItemContainer, @NonNull TextView sportDescription,
      @NonNull ImageView sportIcon, @NonNull TextView sportItemGamesNumber,
      @NonNull ImageView sportItemIconStatus) {
    this.rootView = rootView;
    this.leagueLayoutContainer = leagueLayoutContainer;
    this.palinsestoSportItemContainer = palinsestoSportItemContainer;
    this.sportDescription = sportDescription;
    this.sportIcon = sportIcon;
    this.sportItemGamesNumber = sportItemGamesNumber;
    this.sportItemIconStatus = sportItemIconStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Precondition: attachToParent true requires a non-null parent, because addView is called on
    // it directly after inflation.
    View root = inflater.inflate(R.layout.sport_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. If sportIcon were missing, the first three lookups would
    // succeed and id would equal R.id.sportIcon at the break. The message would then name
    // sportIcon, and the last two children would go unchecked.
    missingId: {
      id = R.id.leagueLayoutContainer;
      // Both container fields are real descendants found by lookup, since findChildViewById
      // searches only the root's children and their subtrees, never the root itself.
      LinearLayout leagueLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (leagueLayoutContainer == null) {
        break missingId;
      }

      id = R.id.palinsestoSportItemContainer;
      LinearLayout palinsestoSportItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (palinsestoSportItemContainer == null) {
        break missingId;
      }

      id = R.id.sportDescription;
      TextView sportDescription = ViewBindings.findChildViewById(rootView, id);
      if (sportDescription == null) {
        break missingId;
      }

      id = R.id.sportIcon;
      ImageView sportIcon = ViewBindings.findChildViewById(rootView, id);
      if (sportIcon == null) {
        break missingId;
      }

      id = R.id.sportItemGamesNumber;
      TextView sportItemGamesNumber = ViewBindings.findChildViewById(rootView, id);
      if (sportItemGamesNumber == null) {
        break missingId;
      }

      id = R.id.sportItemIconStatus;
      ImageView sportItemIconStatus = ViewBindings.findChildViewById(rootView, id);
      if (sportItemIconStatus == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout throws ClassCastException
      // only after every child was found.
      return new SportItemBinding((LinearLayout) rootView, leagueLayoutContainer,
          palinsestoSportItemContainer, sportDescription, sportIcon, sportItemGamesNumber,
          sportItemIconStatus);
    }
    // Reached only through a break; the resource name of the failing ID becomes the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
