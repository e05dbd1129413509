/*
 * Binds fast_preview_ticket, whose LinearLayout root contains one required FrameLayout,
 * contentPreview. inflate creates the tree and passes its root to bind, which either returns the
 * binding or throws a NullPointerException naming the contentPreview id.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletor.mobile.bos.eurobet.R;

public final class FastPreviewTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child this binding tracks; bind fails unless the layout contains it.
   */
  @NonNull
  public final FrameLayout contentPreview;

  private FastPreviewTicketBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentPreview) {
    this.rootView = rootView;
    this.contentPreview = contentPreview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FastPreviewTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FastPreviewTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below, so bind receives the inflated root even when a
    // parent is given.
    View root = inflater.inflate(R.layout.fast_preview_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FastPreviewTicketBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.contentPreview;
      FrameLayout contentPreview = ViewBindings.findChildViewById(rootView, id);
      if (contentPreview == null) {
        break missingId;
      }

      // Casting requires a LinearLayout root.
      return new FastPreviewTicketBinding((LinearLayout) rootView, contentPreview);
    }
    // With only one lookup, id here can only be contentPreview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
