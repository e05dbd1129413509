/*
 * Binds calcio_oggi_event_header_layout: a FrameLayout root with an ImageView and two TextViews
 * reachable as final fields. inflate() creates the tree, optionally attaches it, and calls bind().
 * bind() looks the three children up by id and either returns the binding or throws a
 * NullPointerException naming the first view it could not find.
 */
package com.mibetia.android.sport.calcioggi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetia.android.sport.calcioggi.R;

public final class CalcioOggiEventHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView cashoutIndicator;

  @NonNull
  public final TextView eventDate;

  @NonNull
  public final TextView leagueDescription;

  private CalcioOggiEventHeaderLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView cashoutIndicator, @NonNull TextView eventDate,
      @NonNull TextView leagueDescription) {
    this.rootView = rootView;
    this.cashoutIndicator = cashoutIndicator;
    this.eventDate = eventDate;
    this.leagueDescription = leagueDescription;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalcioOggiEventHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the returned root is left for the
    // caller to add to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalcioOggiEventHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calcio_oggi_event_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalcioOggiEventHeaderLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can name it.
    int id;
    // Lookups run in the order cashoutIndicator, eventDate, leagueDescription. If both eventDate
    // and leagueDescription are missing, only eventDate is reported, because the block is left at
    // the first null.
    missingId: {
      id = R.id.cashoutIndicator;
      ImageView cashoutIndicator = ViewBindings.findChildViewById(rootView, id);
      if (cashoutIndicator == null) {
        break missingId;
      }

      id = R.id.eventDate;
      TextView eventDate = ViewBindings.findChildViewById(rootView, id);
      if (eventDate == null) {
        break missingId;
      }

      id = R.id.leagueDescription;
      TextView leagueDescription = ViewBindings.findChildViewById(rootView, id);
      if (leagueDescription == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here, so it must match the layout's root element.
      return new CalcioOggiEventHeaderLayoutBinding((FrameLayout) rootView, cashoutIndicator,
          eventDate, leagueDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
