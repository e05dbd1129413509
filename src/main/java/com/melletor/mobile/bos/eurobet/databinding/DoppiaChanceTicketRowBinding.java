/*
 * Binds a row of two texts, betDate and ticketIdAams, under a ConstraintLayout root; inflate
 * creates the layout from its resource, and bind checks both children before wrapping the root.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletor.mobile.bos.eurobet.R;

public final class DoppiaChanceTicketRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView betDate;

  @NonNull
  public final TextView ticketIdAams;

  private DoppiaChanceTicketRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView betDate, @NonNull TextView ticketIdAams) {
    this.rootView = rootView;
    this.betDate = betDate;
    this.ticketIdAams = ticketIdAams;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoppiaChanceTicketRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoppiaChanceTicketRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.doppia_chance_ticket_row, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoppiaChanceTicketRowBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.betDate;
      TextView betDate = ViewBindings.findChildViewById(rootView, id);
      if (betDate == null) {
        break missingId;
      }

      // Reached only if betDate was found; a row lacking both views reports betDate, the first one
      // checked.
      id = R.id.ticketIdAams;
      TextView ticketIdAams = ViewBindings.findChildViewById(rootView, id);
      if (ticketIdAams == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; another root type throws
      // ClassCastException.
      return new DoppiaChanceTicketRowBinding((ConstraintLayout) rootView, betDate, ticketIdAams);
    }
    // Turns the failed integer ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
