/*
 * Binds home_events_section: a ConstraintLayout root with a game TextView and two children,
 * textView6 and textView7, held only as plain View. inflate builds the tree detached, adds it to
 * parent when attachToParent is true, and hands the root to bind. bind looks up game, textView6
 * and textView7 in that order and throws with the name of the first id not found.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletor.mobile.bos.eurobet.R;

public final class HomeEventsSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView game;

  @NonNull
  public final View textView6;

  @NonNull
  public final View textView7;

  private HomeEventsSectionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView game,
      @NonNull View textView6, @NonNull View textView7) {
    this.rootView = rootView;
    this.game = game;
    this.textView6 = textView6;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeEventsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeEventsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_events_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeEventsSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.game;
      // findChildViewById is generic, so the result is assigned as a TextView without a written
      // cast; a view of another type under this id would fail at this assignment.
      TextView game = ViewBindings.findChildViewById(rootView, id);
      if (game == null) {
        break missingId;
      }

      id = R.id.textView6;
      // textView6 is typed as View, so any view with this id passes the lookup, and callers must
      // cast before using TextView methods.
      View textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      View textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      return new HomeEventsSectionBinding((ConstraintLayout) rootView, game, textView6, textView7);
    }
    // id still holds the id whose lookup failed, which becomes the resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
