/*
 * Binds a document upload layout by keeping references to its LinearLayout root and six children:
 * two progress bars, a status image, a status message and two image buttons. The two inflate
 * methods load the layout and delegate to bind. bind looks up each child by id in a fixed order
 * and builds an immutable holder. bind also works on a view that was inflated elsewhere, as long
 * as it has the same ids.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletor.mobile.bos.eurobet.R;

public final class DocumentLayoutBinding implements ViewBinding {
  /**
   * The same view object that was passed to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar backProgress;

  @NonNull
  public final ProgressBar frontProgress;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView statusMessage;

  @NonNull
  public final ImageButton uploadBackImage;

  @NonNull
  public final ImageButton uploadFrontImage;

  private DocumentLayoutBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar backProgress,
      @NonNull ProgressBar frontProgress, @NonNull ImageView statusImage,
      @NonNull TextView statusMessage, @NonNull ImageButton uploadBackImage,
      @NonNull ImageButton uploadFrontImage) {
    this.rootView = rootView;
    this.backProgress = backProgress;
    this.frontProgress = frontProgress;
    this.statusImage = statusImage;
    this.statusMessage = statusMessage;
    this.uploadBackImage = uploadBackImage;
    this.uploadFrontImage = uploadFrontImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller receives a detached root to add wherever it
    // needs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root, not the parent, is returned. When
    // attachToParent is true the next lines add the root by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.document_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The lookups run in this order: backProgress, frontProgress, statusImage, statusMessage,
      // uploadBackImage, uploadFrontImage. If several views are missing, only the first one in
      // that order is reported.
      id = R.id.backProgress;
      ProgressBar backProgress = ViewBindings.findChildViewById(rootView, id);
      if (backProgress == null) {
        break missingId;
      }

      id = R.id.frontProgress;
      ProgressBar frontProgress = ViewBindings.findChildViewById(rootView, id);
      if (frontProgress == null) {
        break missingId;
      }

      id = R.id.statusImage;
      ImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.statusMessage;
      TextView statusMessage = ViewBindings.findChildViewById(rootView, id);
      if (statusMessage == null) {
        break missingId;
      }

      id = R.id.uploadBackImage;
      ImageButton uploadBackImage = ViewBindings.findChildViewById(rootView, id);
      if (uploadBackImage == null) {
        break missingId;
      }

      id = R.id.uploadFrontImage;
      ImageButton uploadFrontImage = ViewBindings.findChildViewById(rootView, id);
      if (uploadFrontImage == null) {
        break missingId;
      }

      // This point is reached only when all six lookups returned a view. The root must also be a
      // LinearLayout, or the cast throws a ClassCastException.
      return new DocumentLayoutBinding((LinearLayout) rootView, backProgress, frontProgress,
          statusImage, statusMessage, uploadBackImage, uploadFrontImage);
    }
    // id holds the id of the first view that was not found, for example R.id.statusImage when both
    // progress bars were found. getResourceName turns it into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
