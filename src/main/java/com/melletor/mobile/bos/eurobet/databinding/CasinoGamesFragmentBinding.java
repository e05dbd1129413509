/*
 * Binds the casino_games_fragment layout, rooted at a LinearLayout, to typed fields for a
 * RecyclerView, two image views and a RelativeLayout. inflate always hands the new tree to bind.
 * bind looks up the four children by id in order and throws, naming the first one it cannot find.
 * The private constructor only stores the results.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletor.mobile.bos.eurobet.R;

public final class CasinoGamesFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView casinoGamesList;

  @NonNull
  public final ImageView homeLogoHeaderBar;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final RelativeLayout titolo;

  private CasinoGamesFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView casinoGamesList, @NonNull ImageView homeLogoHeaderBar,
      @NonNull ImageView titleBack, @NonNull RelativeLayout titolo) {
    this.rootView = rootView;
    this.casinoGamesList = casinoGamesList;
    this.homeLogoHeaderBar = homeLogoHeaderBar;
    this.titleBack = titleBack;
    this.titolo = titolo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasinoGamesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are dropped and the caller attaches
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasinoGamesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root for bind. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.casino_games_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasinoGamesFragmentBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.casinoGamesList;
      RecyclerView casinoGamesList = ViewBindings.findChildViewById(rootView, id);
      if (casinoGamesList == null) {
        break missingId;
      }

      id = R.id.homeLogoHeaderBar;
      ImageView homeLogoHeaderBar = ViewBindings.findChildViewById(rootView, id);
      if (homeLogoHeaderBar == null) {
        break missingId;
      }

      id = R.id.titleBack;
      ImageView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.titolo;
      // titolo must be a RelativeLayout. A view of another type with this id throws
      // ClassCastException at this assignment, not the missing-view error.
      RelativeLayout titolo = ViewBindings.findChildViewById(rootView, id);
      if (titolo == null) {
        break missingId;
      }

      // The root is cast last, after all four lookups have succeeded, and a root of another type
      // throws ClassCastException here.
      return new CasinoGamesFragmentBinding((LinearLayout) rootView, casinoGamesList,
          homeLogoHeaderBar, titleBack, titolo);
    }
    // For example, if titleBack is absent, id is R.id.titleBack, so the message names it and
    // titolo is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
