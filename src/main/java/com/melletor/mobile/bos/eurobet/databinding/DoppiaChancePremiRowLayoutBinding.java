/*
 * Holds direct references to a row's guideline, description text, image and progress bar under a
 * ConstraintLayout root, so callers reach them without repeated lookups. Both inflate overloads
 * build the row from its layout resource and pass the root to bind. bind can also wrap a view
 * inflated elsewhere. It checks each required child in a fixed order and throws on the first one
 * missing, so a returned instance never holds a null view.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletor.mobile.bos.eurobet.R;

public final class DoppiaChancePremiRowLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView premioDesc;

  @NonNull
  public final ImageView premioImg;

  @NonNull
  public final ProgressBar progress;

  private DoppiaChancePremiRowLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull TextView premioDesc, @NonNull ImageView premioImg,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.premioDesc = premioDesc;
    this.premioImg = premioImg;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoppiaChancePremiRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the inflater no container to build LayoutParams from, so the root
    // comes back without them until something adds it to a layout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoppiaChancePremiRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so matching LayoutParams can be made. Attach is forced to false, so
    // the inflater returns the row itself, and any attaching happens on the next lines.
    View root = inflater.inflate(R.layout.doppia_chance_premi_row_layout, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, since addView is called on
      // it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoppiaChancePremiRowLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.premioDesc;
      TextView premioDesc = ViewBindings.findChildViewById(rootView, id);
      if (premioDesc == null) {
        break missingId;
      }

      id = R.id.premioImg;
      ImageView premioImg = ViewBindings.findChildViewById(rootView, id);
      if (premioImg == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException instead of the missing-view exception.
      return new DoppiaChancePremiRowLayoutBinding((ConstraintLayout) rootView, guideline,
          premioDesc, premioImg, progress);
    }
    // Only a break reaches here, so id holds the first failed lookup; e.g. with guideline found
    // but premioDesc absent, the message names premioDesc's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
