/*
 * Wraps the inflated palinsesto_sportleagues_error_layout tree: a FrameLayout root holding one
 * required TextView. inflate creates the tree and hands it to bind. bind finds the TextView by id
 * and returns the binding, or throws a NullPointerException naming the id when the TextView is
 * absent.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletor.mobile.bos.eurobet.R;

public final class PalinsestoSportleaguesErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvPalinsestoSportleaguesError;

  private PalinsestoSportleaguesErrorLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvPalinsestoSportleaguesError) {
    this.rootView = rootView;
    this.tvPalinsestoSportleaguesError = tvPalinsestoSportleaguesError;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PalinsestoSportleaguesErrorLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent supplying layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PalinsestoSportleaguesErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from that parent.
    // The manual addView then attaches it only on request, and needs parent to be non-null in that
    // case.
    View root = inflater.inflate(R.layout.palinsesto_sportleagues_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PalinsestoSportleaguesErrorLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, reaching the throw below always means tv_palinsesto_sportleagues_error
    // was not found.
    missingId: {
      id = R.id.tv_palinsesto_sportleagues_error;
      TextView tvPalinsestoSportleaguesError = ViewBindings.findChildViewById(rootView, id);
      if (tvPalinsestoSportleaguesError == null) {
        break missingId;
      }

      // The cast happens only after the child is found. A root of another type then fails with a
      // ClassCastException rather than the missing-view message.
      return new PalinsestoSportleaguesErrorLayoutBinding((FrameLayout) rootView,
          tvPalinsestoSportleaguesError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
