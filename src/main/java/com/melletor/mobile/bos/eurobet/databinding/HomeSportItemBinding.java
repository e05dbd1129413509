/*
 * Binds the home_sport_item layout: a LinearLayout root holding an inner LinearLayout container,
 * an ImageView and a TextView. inflate creates the views and hands the root to bind. bind checks
 * the three children in declaration order and throws on the first absent one, so the error names
 * exactly one ID even if several are missing. On success the holder keeps final references to all
 * four views.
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

public final class HomeSportItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerSportText;

  @NonNull
  public final ImageView sportButton;

  @NonNull
  public final TextView sportText;

  private HomeSportItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerSportText, @NonNull ImageView sportButton,
      @NonNull TextView sportText) {
    this.rootView = rootView;
    this.containerSportText = containerSportText;
    this.sportButton = sportButton;
    this.sportText = sportText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than the
    // parent. The optional addView then attaches it, and needs a non-null parent when asked to.
    View root = inflater.inflate(R.layout.home_sport_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSportItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      // The order here decides which ID is reported. If both container_sportText and sportText are
      // absent, the message names container_sportText.
      id = R.id.container_sportText;
      LinearLayout containerSportText = ViewBindings.findChildViewById(rootView, id);
      if (containerSportText == null) {
        break missingId;
      }

      id = R.id.sportButton;
      ImageView sportButton = ViewBindings.findChildViewById(rootView, id);
      if (sportButton == null) {
        break missingId;
      }

      id = R.id.sportText;
      TextView sportText = ViewBindings.findChildViewById(rootView, id);
      if (sportText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so this layout's top element must remain a LinearLayout.
      return new HomeSportItemBinding((LinearLayout) rootView, containerSportText, sportButton,
          sportText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
