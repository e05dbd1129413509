/*
 * Binds the schedina layout. inflate builds the tree from R.layout.schedina and passes it to bind,
 * which looks up one ListView and two Buttons by id. The result holds typed references to those
 * views and to the CoordinatorLayout root. The first view not found stops binding with a
 * NullPointerException that names its id.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletor.mobile.bos.eurobet.R;

public final class SchedinaBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ListView giocateSchedinaListView;

  @NonNull
  public final Button multiplaView;

  @NonNull
  public final Button sistemaView;

  private SchedinaBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ListView giocateSchedinaListView, @NonNull Button multiplaView,
      @NonNull Button sistemaView) {
    this.rootView = rootView;
    this.giocateSchedinaListView = giocateSchedinaListView;
    this.multiplaView = multiplaView;
    this.sistemaView = sistemaView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchedinaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root keeps no container layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchedinaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the next step so the returned view is the layout's own root rather
    // than parent, while parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.schedina, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchedinaBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Lookups run as list view, then multiplaView, then sistemaView. A break leaves the block with
    // id set to the absent view, for example R.id.multiplaView if only that button is missing.
    missingId: {
      id = R.id.giocateSchedinaListView;
      ListView giocateSchedinaListView = ViewBindings.findChildViewById(rootView, id);
      if (giocateSchedinaListView == null) {
        break missingId;
      }

      id = R.id.multiplaView;
      Button multiplaView = ViewBindings.findChildViewById(rootView, id);
      if (multiplaView == null) {
        break missingId;
      }

      id = R.id.sistemaView;
      Button sistemaView = ViewBindings.findChildViewById(rootView, id);
      if (sistemaView == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new SchedinaBinding((CoordinatorLayout) rootView, giocateSchedinaListView,
          multiplaView, sistemaView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
