/*
 * Binds one row layout rooted in a ConstraintLayout. The row holds a text view, a FlexboxLayout
 * container and two children that are exposed only as plain View. inflate creates the tree, and
 * bind resolves the four children by id in order. bind throws on the first missing child, so a
 * returned binding always has every field set.
 */
package com.library.virtual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.library.virtual.R;

public final class VirtualEventBetRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView game;

  /**
   * FlexboxLayout comes from the Google flexbox library. It is only located here, and bind adds no
   * children to it.
   */
  @NonNull
  public final FlexboxLayout outcomeContainer;

  /**
   * Typed as plain View, so code using textView4 or textView5 gets only View methods unless it
   * casts.
   */
  @NonNull
  public final View textView4;

  @NonNull
  public final View textView5;

  /**
   * Private so that construction goes through bind and its null checks.
   */
  private VirtualEventBetRowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView game,
      @NonNull FlexboxLayout outcomeContainer, @NonNull View textView4, @NonNull View textView5) {
    this.rootView = rootView;
    this.game = game;
    this.outcomeContainer = outcomeContainer;
    this.textView4 = textView4;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VirtualEventBetRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VirtualEventBetRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by addView and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.virtual_event_bet_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VirtualEventBetRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup breaks out with id holding that id; for example, a missing
    // outcomeContainer reports R.id.outcomeContainer even if textView4 is also missing.
    missingId: {
      id = R.id.game;
      TextView game = ViewBindings.findChildViewById(rootView, id);
      if (game == null) {
        break missingId;
      }

      id = R.id.outcomeContainer;
      FlexboxLayout outcomeContainer = ViewBindings.findChildViewById(rootView, id);
      if (outcomeContainer == null) {
        break missingId;
      }

      id = R.id.textView4;
      // The assignment target is View, so any view class at this id passes the type check.
      View textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      View textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new VirtualEventBetRowBinding((ConstraintLayout) rootView, game, outcomeContainer,
          textView4, textView5);
    }
    // Converts the failed id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
