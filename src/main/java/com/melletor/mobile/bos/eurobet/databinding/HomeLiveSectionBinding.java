/*
 * Binds home_live_section: a ConstraintLayout root with a game TextView, an indicator ImageView
 * and two children, textView4 and textView5, held as plain View. inflate builds the tree detached,
 * attaches it to parent only on request, and passes the root to bind. bind resolves the four
 * children in a fixed order and throws, naming the first missing id, before the root is cast.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletor.mobile.bos.eurobet.R;

public final class HomeLiveSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView game;

  @NonNull
  public final ImageView indicator;

  @NonNull
  public final View textView4;

  @NonNull
  public final View textView5;

  private HomeLiveSectionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView game,
      @NonNull ImageView indicator, @NonNull View textView4, @NonNull View textView5) {
    this.rootView = rootView;
    this.game = game;
    this.indicator = indicator;
    this.textView4 = textView4;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLiveSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLiveSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root for bind; parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.home_live_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLiveSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before every lookup so the failure path can report which view was absent; e.g. a
      // missing indicator leaves id at R.id.indicator and the two View lookups are skipped.
      id = R.id.game;
      TextView game = ViewBindings.findChildViewById(rootView, id);
      if (game == null) {
        break missingId;
      }

      id = R.id.indicator;
      // The ImageView type is inferred from the assignment, so a view of another class under this
      // id fails here rather than later.
      ImageView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.textView4;
      // Typed as View, this lookup accepts any view class with the id, and callers must cast for
      // TextView methods.
      View textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      View textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all four children are found, so a missing
      // child is reported before a wrong root type.
      return new HomeLiveSectionBinding((ConstraintLayout) rootView, game, indicator, textView4,
          textView5);
    }
    // The resource name of the failing id goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
