/*
 * Gives typed access to the views of one booking_sistema_row layout: date, time and event name
 * text, an outcomes container and the other row views. inflate creates the row, optionally
 * attaches it to a parent, and hands its root to bind. bind finds the eight required children by
 * ID in a fixed order, then either builds the binding or throws naming the first missing ID.
 * getRoot returns the row's ConstraintLayout root.
 */
package com.mibetia.android.sport.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetia.android.sport.booking.R;

public final class BookingSistemaRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper that positions other views; it is required like the content views,
   * so bind throws if the layout drops it.
   */
  @NonNull
  public final Barrier barrier8;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivGirarefissaBookingDetailRow;

  @NonNull
  public final TextView tvDateBookingDetailRow;

  @NonNull
  public final TextView tvEventNameBookingDetailRow;

  @NonNull
  public final TextView tvGirarefissaBookingDetailRow;

  /**
   * Despite the tv prefix, this is a LinearLayout container, not a TextView; bind only finds it
   * and adds no children to it.
   */
  @NonNull
  public final LinearLayout tvOutcomesContainerBookingDetailRow;

  @NonNull
  public final TextView tvTimeBookingDetailRow;

  private BookingSistemaRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier8, @NonNull View divider,
      @NonNull ImageView ivGirarefissaBookingDetailRow, @NonNull TextView tvDateBookingDetailRow,
      @NonNull TextView tvEventNameBookingDetailRow, @NonNull TextView tvGirarefissaBookingDetailRow,
      @NonNull LinearLayout tvOutcomesContainerBookingDetailRow,
      @NonNull TextView tvTimeBookingDetailRow) {
    this.rootView = rootView;
    this.barrier8 = barrier8;
    this.divider = divider;
    this.ivGirarefissaBookingDetailRow = ivGirarefissaBookingDetailRow;
    this.tvDateBookingDetailRow = tvDateBookingDetailRow;
    this.tvEventNameBookingDetailRow = tvEventNameBookingDetailRow;
    this.tvGirarefissaBookingDetailRow = tvGirarefissaBookingDetailRow;
    this.tvOutcomesContainerBookingDetailRow = tvOutcomesContainerBookingDetailRow;
    this.tvTimeBookingDetailRow = tvTimeBookingDetailRow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingSistemaRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. The row is inflated against parent to get
   * its layout params, then added by hand so that the returned root is the row itself.
   */
  @NonNull
  public static BookingSistemaRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.booking_sistema_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs the row root, which it casts to ConstraintLayout. Lookups run over the row's descendants
   * in the order below, and the first null result decides the ID in the exception. For example, a
   * row lacking only tv_time_booking_detail_row passes seven checks and then reports that ID.
   */
  @NonNull
  public static BookingSistemaRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.barrier8;
      Barrier barrier8 = ViewBindings.findChildViewById(rootView, id);
      if (barrier8 == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_girarefissa_booking_detail_row;
      ImageView ivGirarefissaBookingDetailRow = ViewBindings.findChildViewById(rootView, id);
      if (ivGirarefissaBookingDetailRow == null) {
        break missingId;
      }

      id = R.id.tv_date_booking_detail_row;
      TextView tvDateBookingDetailRow = ViewBindings.findChildViewById(rootView, id);
      if (tvDateBookingDetailRow == null) {
        break missingId;
      }

      id = R.id.tv_event_name_booking_detail_row;
      TextView tvEventNameBookingDetailRow = ViewBindings.findChildViewById(rootView, id);
      if (tvEventNameBookingDetailRow == null) {
        break missingId;
      }

      id = R.id.tv_girarefissa_booking_detail_row;
      TextView tvGirarefissaBookingDetailRow = ViewBindings.findChildViewById(rootView, id);
      if (tvGirarefissaBookingDetailRow == null) {
        break missingId;
      }

      id = R.id.tv_outcomes_container_booking_detail_row;
      LinearLayout tvOutcomesContainerBookingDetailRow = ViewBindings.findChildViewById(rootView, id);
      if (tvOutcomesContainerBookingDetailRow == null) {
        break missingId;
      }

      id = R.id.tv_time_booking_detail_row;
      TextView tvTimeBookingDetailRow = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeBookingDetailRow == null) {
        break missingId;
      }

      return new BookingSistemaRowBinding((ConstraintLayout) rootView, barrier8, divider,
          ivGirarefissaBookingDetailRow, tvDateBookingDetailRow, tvEventNameBookingDetailRow,
          tvGirarefissaBookingDetailRow, tvOutcomesContainerBookingDetailRow, tvTimeBookingDetailRow);
    }
    // Resolves the failed ID to its resource name for the message; because of the throw, no
    // instance is ever created for a row with a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
