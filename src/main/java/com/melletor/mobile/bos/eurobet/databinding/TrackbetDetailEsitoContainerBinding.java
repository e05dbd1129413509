/*
 * Gives typed access to a layout whose root `LinearLayout` is exposed twice, as the root and as
 * `trackbetdetailEsitoContainer`, alongside an `ImageView` and a `TextView` found by ID. `inflate`
 * builds the tree and hands it to `bind`. `bind` checks each child with its own `if` block and
 * throws a `NullPointerException` naming the first ID it cannot find.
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

public final class TrackbetDetailEsitoContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as `rootView`; `bind` fills it by casting the root, not by an ID
   * lookup.
   */
  @NonNull
  public final LinearLayout trackbetdetailEsitoContainer;

  @NonNull
  public final ImageView trackbetdetailEsitoFace;

  @NonNull
  public final TextView trackbetdetailEsitoText;

  private TrackbetDetailEsitoContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout trackbetdetailEsitoContainer,
      @NonNull ImageView trackbetdetailEsitoFace, @NonNull TextView trackbetdetailEsitoText) {
    this.rootView = rootView;
    this.trackbetdetailEsitoContainer = trackbetdetailEsitoContainer;
    this.trackbetdetailEsitoFace = trackbetdetailEsitoFace;
    this.trackbetdetailEsitoText = trackbetdetailEsitoText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackbetDetailEsitoContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackbetDetailEsitoContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, then added to `parent` only when `attachToParent` is true;
    // a null `parent` in that case throws.
    View root = inflater.inflate(R.layout.trackbet_detail_esito_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackbetDetailEsitoContainerBinding bind(@NonNull View rootView) {
    // The root is cast before any child is checked. A root that is not a `LinearLayout` fails here
    // with `ClassCastException`.
    LinearLayout trackbetdetailEsitoContainer = (LinearLayout) rootView;

    // `findChildViewById` searches the root's descendants; a null result means the layout lacks
    // this ID.
    ImageView trackbetdetailEsitoFace = ViewBindings.findChildViewById(rootView, R.id.trackbetdetail_esito_face);
    if (trackbetdetailEsitoFace == null) {
      String missingId = rootView.getResources().getResourceName(R.id.trackbetdetail_esito_face);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // This is checked only after the face image was found. If both views are missing, the message
    // names the face ID.
    TextView trackbetdetailEsitoText = ViewBindings.findChildViewById(rootView, R.id.trackbetdetail_esito_text);
    if (trackbetdetailEsitoText == null) {
      String missingId = rootView.getResources().getResourceName(R.id.trackbetdetail_esito_text);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is passed twice, once as `rootView` and once as the container field.
    return new TrackbetDetailEsitoContainerBinding((LinearLayout) rootView,
        trackbetdetailEsitoContainer, trackbetdetailEsitoFace, trackbetdetailEsitoText);
  }
}
