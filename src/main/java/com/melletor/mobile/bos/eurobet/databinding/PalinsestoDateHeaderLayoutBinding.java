/*
 * Binds the palinsesto date header layout: a FrameLayout root with two text views and a
 * RelativeLayout named test. inflate always inflates detached and attaches separately when asked,
 * then calls bind. bind requires all three children and throws a NullPointerException naming the
 * first one that is absent.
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

public final class PalinsestoDateHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dateDescription;

  @NonNull
  public final TextView eventDate;

  /**
   * Required like the two text views, so bind throws if it is absent.
   */
  @NonNull
  public final RelativeLayout test;

  private PalinsestoDateHeaderLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView dateDescription, @NonNull TextView eventDate,
      @NonNull RelativeLayout test) {
    this.rootView = rootView;
    this.dateDescription = dateDescription;
    this.eventDate = eventDate;
    this.test = test;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PalinsestoDateHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PalinsestoDateHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attachment happens afterwards through
    // addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.palinsesto_date_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PalinsestoDateHeaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so whichever break fires, the error names the right
    // view.
    missingId: {
      id = R.id.dateDescription;
      TextView dateDescription = ViewBindings.findChildViewById(rootView, id);
      if (dateDescription == null) {
        break missingId;
      }

      id = R.id.eventDate;
      TextView eventDate = ViewBindings.findChildViewById(rootView, id);
      if (eventDate == null) {
        break missingId;
      }

      id = R.id.test;
      RelativeLayout test = ViewBindings.findChildViewById(rootView, id);
      if (test == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, and a root of another type throws ClassCastException.
      return new PalinsestoDateHeaderLayoutBinding((FrameLayout) rootView, dateDescription,
          eventDate, test);
    }
    // The numeric id is turned into its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
