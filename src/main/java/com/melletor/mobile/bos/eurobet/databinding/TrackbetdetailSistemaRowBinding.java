/*
 * Binds R.layout.trackbetdetail_sistema_row, a LinearLayout row holding a nested LinearLayout
 * container and one text view. inflate creates the row, attaches it when asked and calls bind.
 * bind finds both children by id and builds the binding, or throws a NullPointerException naming
 * the first one absent.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletor.mobile.bos.eurobet.R;

public final class TrackbetdetailSistemaRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, so the view with this id must be a LinearLayout; a view of another type
   * under that id fails with a ClassCastException when bind assigns it.
   */
  @NonNull
  public final LinearLayout trackbetdetailSistemaEsitiContainer;

  @NonNull
  public final TextView trackbetdetailSistemaGirarefissa;

  private TrackbetdetailSistemaRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout trackbetdetailSistemaEsitiContainer,
      @NonNull TextView trackbetdetailSistemaGirarefissa) {
    this.rootView = rootView;
    this.trackbetdetailSistemaEsitiContainer = trackbetdetailSistemaEsitiContainer;
    this.trackbetdetailSistemaGirarefissa = trackbetdetailSistemaGirarefissa;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackbetdetailSistemaRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached row that the caller adds to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackbetdetailSistemaRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below so that bind receives
    // the row itself.
    View root = inflater.inflate(R.layout.trackbetdetail_sistema_row, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackbetdetailSistemaRowBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so the error can name the missing view.
    int id;
    // The container is looked up before the text view, so when both are missing the error names
    // the container.
    missingId: {
      id = R.id.trackbetdetail_sistema_esiti_container;
      LinearLayout trackbetdetailSistemaEsitiContainer = ViewBindings.findChildViewById(rootView, id);
      if (trackbetdetailSistemaEsitiContainer == null) {
        break missingId;
      }

      id = R.id.trackbetdetail_sistema_girarefissa;
      TextView trackbetdetailSistemaGirarefissa = ViewBindings.findChildViewById(rootView, id);
      if (trackbetdetailSistemaGirarefissa == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new TrackbetdetailSistemaRowBinding((LinearLayout) rootView,
          trackbetdetailSistemaEsitiContainer, trackbetdetailSistemaGirarefissa);
    }
    // The message carries the resource name of the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
