/*
 * Binds the racer info panel, a NestedScrollView root with an image and name, title and type
 * texts, to typed fields. inflate builds the tree and passes its root to bind. bind finds the
 * image, uses the root as the container, then finds the three texts. It throws naming the first
 * missing child.
 */
package com.library.virtual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.virtual.R;

public final class VirtualRacerInfoPanelBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView racerImage;

  /**
   * Refers to the same view object as rootView, because bind assigns it from the cast root and
   * does not look it up by a child id.
   */
  @NonNull
  public final NestedScrollView racerInfoContainer;

  @NonNull
  public final TextView racerName;

  @NonNull
  public final TextView racerTitle;

  @NonNull
  public final TextView racerType;

  private VirtualRacerInfoPanelBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView racerImage, @NonNull NestedScrollView racerInfoContainer,
      @NonNull TextView racerName, @NonNull TextView racerTitle, @NonNull TextView racerType) {
    this.rootView = rootView;
    this.racerImage = racerImage;
    this.racerInfoContainer = racerInfoContainer;
    this.racerName = racerName;
    this.racerTitle = racerTitle;
    this.racerType = racerType;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static VirtualRacerInfoPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VirtualRacerInfoPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without attaching; addView follows, so a null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.virtual_racer_info_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VirtualRacerInfoPanelBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Lookups run in field order, with id set before each one, so a break reports the first
    // missing child; for example, a missing racerTitle reports R.id.racerTitle even if racerType
    // is missing too.
    missingId: {
      id = R.id.racerImage;
      ImageView racerImage = ViewBindings.findChildViewById(rootView, id);
      if (racerImage == null) {
        break missingId;
      }

      // The cast comes after the racerImage check, so a layout lacking racerImage reports that
      // missing id before any ClassCastException for a wrong root class.
      NestedScrollView racerInfoContainer = (NestedScrollView) rootView;

      id = R.id.racerName;
      TextView racerName = ViewBindings.findChildViewById(rootView, id);
      if (racerName == null) {
        break missingId;
      }

      id = R.id.racerTitle;
      TextView racerTitle = ViewBindings.findChildViewById(rootView, id);
      if (racerTitle == null) {
        break missingId;
      }

      id = R.id.racerType;
      TextView racerType = ViewBindings.findChildViewById(rootView, id);
      if (racerType == null) {
        break missingId;
      }

      return new VirtualRacerInfoPanelBinding((NestedScrollView) rootView, racerImage,
          racerInfoContainer, racerName, racerTitle, racerType);
    }
    // id holds the id from the step that broke out, because the container step sets no id and
    // cannot break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
