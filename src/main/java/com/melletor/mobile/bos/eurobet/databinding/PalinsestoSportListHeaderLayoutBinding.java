/*
 * Wraps the inflated palinsesto_sport_list_header_layout tree and holds typed references to its
 * root LinearLayout, an inner LinearLayout and a HorizontalScrollView. inflate creates the tree
 * and delegates to bind. bind resolves the two child ids in order and throws as soon as one is
 * absent, so a built instance always carries non-null views.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletor.mobile.bos.eurobet.R;

public final class PalinsestoSportListHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a separate child: bind assigns the root view itself here, so this field and getRoot return
   * the same object.
   */
  @NonNull
  public final LinearLayout containerSport;

  @NonNull
  public final LinearLayout palinsestoSportList;

  @NonNull
  public final HorizontalScrollView sportHorizontalContainer;

  private PalinsestoSportListHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerSport, @NonNull LinearLayout palinsestoSportList,
      @NonNull HorizontalScrollView sportHorizontalContainer) {
    this.rootView = rootView;
    this.containerSport = containerSport;
    this.palinsestoSportList = palinsestoSportList;
    this.sportHorizontalContainer = sportHorizontalContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PalinsestoSportListHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root has no parent-derived layout params until someone
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PalinsestoSportListHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. The view is added below, and only
    // when attachToParent is true. That path needs a non-null parent.
    View root = inflater.inflate(R.layout.palinsesto_sport_list_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PalinsestoSportListHeaderLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in order, palinsestoSportList and then sportHorizontalContainer. If both are
    // missing, the message names palinsestoSportList, because the first miss leaves the block.
    missingId: {
      LinearLayout containerSport = (LinearLayout) rootView;

      id = R.id.palinsestoSportList;
      LinearLayout palinsestoSportList = ViewBindings.findChildViewById(rootView, id);
      if (palinsestoSportList == null) {
        break missingId;
      }

      id = R.id.sportHorizontalContainer;
      HorizontalScrollView sportHorizontalContainer = ViewBindings.findChildViewById(rootView, id);
      if (sportHorizontalContainer == null) {
        break missingId;
      }

      return new PalinsestoSportListHeaderLayoutBinding((LinearLayout) rootView, containerSport,
          palinsestoSportList, sportHorizontalContainer);
    }
    // Turns the numeric id into its resource name so the NullPointerException identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
