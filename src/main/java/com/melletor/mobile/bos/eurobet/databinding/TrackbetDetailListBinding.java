/*
 * Gives typed access to a layout rooted at a `FrameLayout` that must contain a `ListView` with a
 * known ID. `inflate` builds the tree and passes it to `bind`, which finds that `ListView` and
 * throws a `NullPointerException` with the ID's resource name when it is absent.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletor.mobile.bos.eurobet.R;

public final class TrackbetDetailListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView detailList;

  private TrackbetDetailListBinding(@NonNull FrameLayout rootView, @NonNull ListView detailList) {
    this.rootView = rootView;
    this.detailList = detailList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackbetDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackbetDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to `parent` only on request; a null `parent` with
    // `attachToParent` true throws.
    View root = inflater.inflate(R.layout.trackbet_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackbetDetailListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With just one lookup, any `break` means `id` is `R.id.detailList`. The labelled-block
    // pattern still fills `id` before the search so the message below can name it.
    missingId: {
      id = R.id.detailList;
      ListView detailList = ViewBindings.findChildViewById(rootView, id);
      if (detailList == null) {
        break missingId;
      }

      // This cast requires the root to be a `FrameLayout` and throws `ClassCastException`
      // otherwise.
      return new TrackbetDetailListBinding((FrameLayout) rootView, detailList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
