/*
 * Holds typed references to a header layout rooted at a `LinearLayout`: an `ImageButton`, a
 * `TextView` and a `RelativeLayout`, each found by ID. `inflate` builds the tree and passes it to
 * `bind`. `bind` looks the children up in a fixed order inside a labelled block and builds the
 * binding only when all three exist; otherwise it throws a `NullPointerException` naming the first
 * missing ID.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletor.mobile.bos.eurobet.R;

public final class TrackbetDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView detailType;

  @NonNull
  public final RelativeLayout header;

  private TrackbetDetailHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton closeButton, @NonNull TextView detailType,
      @NonNull RelativeLayout header) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.detailType = detailType;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackbetDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackbetDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the parent can still set layout params. It is added only
    // when `attachToParent` is true, which requires a non-null `parent`.
    View root = inflater.inflate(R.layout.trackbet_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackbetDetailHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // `id` is set before each lookup so the code after the block can name the view that was
    // absent. For example, if `closeButton` is found but `detailType` is not, the message carries
    // the resource name of `R.id.detailType`.
    missingId: {
      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.detailType;
      TextView detailType = ViewBindings.findChildViewById(rootView, id);
      if (detailType == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // This is reached only when all three lookups succeeded; the cast requires the root to be a
      // `LinearLayout`.
      return new TrackbetDetailHeaderBinding((LinearLayout) rootView, closeButton, detailType,
          header);
    }
    // This runs only after a `break`; `getResourceName` converts the numeric ID into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
