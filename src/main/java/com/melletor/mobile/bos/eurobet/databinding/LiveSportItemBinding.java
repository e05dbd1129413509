/*
 * Gives typed access to the live_sport_item layout: a LinearLayout root with a LinearLayout, an
 * ImageView and a TextView found below it, held in final fields. inflate creates the layout and
 * passes its root to bind. bind finds the three views by id and throws a NullPointerException
 * naming the first one missing.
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

public final class LiveSportItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerSportText;

  @NonNull
  public final ImageView sportItem;

  @NonNull
  public final TextView sportText;

  private LiveSportItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerSportText, @NonNull ImageView sportItem,
      @NonNull TextView sportText) {
    this.rootView = rootView;
    this.containerSportText = containerSportText;
    this.sportItem = sportItem;
    this.sportText = sportText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveSportItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the root's layout_ attributes have no parent to build params from until
    // the item is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveSportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params. Attaching happens by hand afterwards, and attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.live_sport_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveSportItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checked in order container_sportText, sportItem, sportText, so the message names the
    // earliest absent one, e.g. container_sportText when all three are missing.
    missingId: {
      id = R.id.container_sportText;
      LinearLayout containerSportText = ViewBindings.findChildViewById(rootView, id);
      if (containerSportText == null) {
        break missingId;
      }

      id = R.id.sportItem;
      ImageView sportItem = ViewBindings.findChildViewById(rootView, id);
      if (sportItem == null) {
        break missingId;
      }

      id = R.id.sportText;
      TextView sportText = ViewBindings.findChildViewById(rootView, id);
      if (sportText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LiveSportItemBinding((LinearLayout) rootView, containerSportText, sportItem,
          sportText);
    }
    // Resolves the leftover id to its resource name, so the failure says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
