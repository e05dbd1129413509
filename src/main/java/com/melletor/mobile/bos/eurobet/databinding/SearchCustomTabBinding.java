/*
 * Typed access to the views of the search_custom_tab layout. Either inflate method builds the view
 * tree and passes its root to bind. bind finds the three required children by ID and stores them,
 * with the RelativeLayout root, in public final fields that never change afterwards. Callers use
 * those fields instead of calling findViewById again.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.util.widget.CircularTextView;

public final class SearchCustomTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout searchCustomTabCont;

  @NonNull
  public final TextView searchCustomTabText;

  /**
   * CircularTextView comes from the app's own widget package. The view found under this ID is
   * assigned to this type, so the layout must declare it as that class or a subclass.
   */
  @NonNull
  public final CircularTextView searchCustomTabTotalcount;

  private SearchCustomTabBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout searchCustomTabCont, @NonNull TextView searchCustomTabText,
      @NonNull CircularTextView searchCustomTabTotalcount) {
    this.rootView = rootView;
    this.searchCustomTabCont = searchCustomTabCont;
    this.searchCustomTabText = searchCustomTabText;
    this.searchCustomTabTotalcount = searchCustomTabTotalcount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchCustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot set to false, so the parent only supplies
    // LayoutParams and the call returns the layout's own root. Attaching happens separately just
    // below, which is why bind always receives this root and not the parent.
    View root = inflater.inflate(R.layout.search_custom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchCustomTabBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.search_custom_tab_cont;
      FrameLayout searchCustomTabCont = ViewBindings.findChildViewById(rootView, id);
      if (searchCustomTabCont == null) {
        break missingId;
      }

      id = R.id.search_custom_tab_text;
      TextView searchCustomTabText = ViewBindings.findChildViewById(rootView, id);
      if (searchCustomTabText == null) {
        break missingId;
      }

      id = R.id.search_custom_tab_totalcount;
      CircularTextView searchCustomTabTotalcount = ViewBindings.findChildViewById(rootView, id);
      if (searchCustomTabTotalcount == null) {
        break missingId;
      }

      // This cast needs the layout's root to be a RelativeLayout. If it is any other type, a
      // ClassCastException is thrown here, but only after all three children have been found.
      return new SearchCustomTabBinding((RelativeLayout) rootView, searchCustomTabCont,
          searchCustomTabText, searchCustomTabTotalcount);
    }
    // This line is reached only through a break. id still holds the ID of the lookup that failed.
    // For example, a missing text view leaves id at R.id.search_custom_tab_text, and that resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
