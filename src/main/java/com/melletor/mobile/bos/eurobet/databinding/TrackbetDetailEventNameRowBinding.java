/*
 * Binds a layout whose views are inflated straight into a caller-supplied parent, so the binding's
 * root is that parent rather than a view of its own. The only `inflate` overload requires a
 * non-null parent. It adds the layout's views to the parent, then passes the parent to `bind`,
 * which finds the two `TextView`s by ID.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletor.mobile.bos.eurobet.R;

public final class TrackbetDetailEventNameRowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView trackbetdetailEventLineone;

  @NonNull
  public final TextView trackbetdetailEventLinetwo;

  private TrackbetDetailEventNameRowBinding(@NonNull View rootView,
      @NonNull TextView trackbetdetailEventLineone, @NonNull TextView trackbetdetailEventLinetwo) {
    this.rootView = rootView;
    this.trackbetdetailEventLineone = trackbetdetailEventLineone;
    this.trackbetdetailEventLinetwo = trackbetdetailEventLinetwo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackbetDetailEventNameRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // `@NonNull` is not enforced at run time, so this explicit check makes a null parent fail with
    // a named exception.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument form attaches the inflated views to it. Binding
    // the parent is therefore what finds them.
    inflater.inflate(R.layout.trackbet_detail_event_name_row, parent);
    return bind(parent);
  }

  @NonNull
  public static TrackbetDetailEventNameRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // `rootView` is kept as a plain `View` with no cast, so `bind` accepts any view that contains
    // both IDs.
    missingId: {
      id = R.id.trackbetdetail_event_lineone;
      TextView trackbetdetailEventLineone = ViewBindings.findChildViewById(rootView, id);
      if (trackbetdetailEventLineone == null) {
        break missingId;
      }

      id = R.id.trackbetdetail_event_linetwo;
      TextView trackbetdetailEventLinetwo = ViewBindings.findChildViewById(rootView, id);
      if (trackbetdetailEventLinetwo == null) {
        break missingId;
      }

      return new TrackbetDetailEventNameRowBinding(rootView, trackbetdetailEventLineone,
          trackbetdetailEventLinetwo);
    }
    // This is reached only after a `break`. `id` still holds whichever of the two lookups failed,
    // checking line one first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
