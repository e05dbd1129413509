/*
 * Binds a layout whose FrameLayout root holds one ListView. inflate builds the view and passes it
 * to bind, which either returns a binding holding both views or throws if the list id is absent.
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

public final class SearchActivityListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView searchActivityList;

  private SearchActivityListBinding(@NonNull FrameLayout rootView,
      @NonNull ListView searchActivityList) {
    this.rootView = rootView;
    this.searchActivityList = searchActivityList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call and done below, so a caller that passes a parent
    // gets layout params from it, whether or not the view is attached.
    View root = inflater.inflate(R.layout.search_activity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchActivityListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // With a single required view, the id in any error message is always that of the list.
    missingId: {
      id = R.id.search_activity_list;
      ListView searchActivityList = ViewBindings.findChildViewById(rootView, id);
      if (searchActivityList == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type fails the cast with
      // ClassCastException.
      return new SearchActivityListBinding((FrameLayout) rootView, searchActivityList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
