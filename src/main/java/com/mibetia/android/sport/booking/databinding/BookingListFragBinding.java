/*
 * View binding for booking_list_frag. Its RelativeLayout root holds an ImageView, a nested
 * RelativeLayout, a RecyclerView and two TextViews, all exposed as final fields. bind resolves the
 * five children by id in a fixed order and builds the binding only when all are present; otherwise
 * it throws a NullPointerException naming the first missing id. The inflate overloads inflate
 * without attaching, optionally add the root to the parent, and then call bind.
 */
package com.mibetia.android.sport.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetia.android.sport.booking.R;

public final class BookingListFragBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNoResBookingList;

  @NonNull
  public final RelativeLayout rlUndoRemoveBookingList;

  @NonNull
  public final RecyclerView rvBookingList;

  @NonNull
  public final TextView tvNoResBookingList;

  @NonNull
  public final TextView tvUndoCta;

  private BookingListFragBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivNoResBookingList, @NonNull RelativeLayout rlUndoRemoveBookingList,
      @NonNull RecyclerView rvBookingList, @NonNull TextView tvNoResBookingList,
      @NonNull TextView tvUndoCta) {
    this.rootView = rootView;
    this.ivNoResBookingList = ivNoResBookingList;
    this.rlUndoRemoveBookingList = rlUndoRemoveBookingList;
    this.rvBookingList = rvBookingList;
    this.tvNoResBookingList = tvNoResBookingList;
    this.tvUndoCta = tvUndoCta;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingListFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingListFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take that parent's layout
    // params. A true attachToParent then adds it, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.booking_list_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingListFragBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id set for the error message.
    int id;
    // Lookups run in this order: iv_no_res_booking_list, rl_undo_remove_booking_list,
    // rv_booking_list, tv_no_res_booking_list, tv_undo_cta. Example: if both TextViews are absent,
    // the message names tv_no_res_booking_list because it is checked first.
    missingId: {
      id = R.id.iv_no_res_booking_list;
      ImageView ivNoResBookingList = ViewBindings.findChildViewById(rootView, id);
      if (ivNoResBookingList == null) {
        break missingId;
      }

      id = R.id.rl_undo_remove_booking_list;
      // findChildViewById is generic, so the declared type of the variable sets the expected
      // class. A view with this id but another type fails with ClassCastException, not the
      // missing-view error.
      RelativeLayout rlUndoRemoveBookingList = ViewBindings.findChildViewById(rootView, id);
      if (rlUndoRemoveBookingList == null) {
        break missingId;
      }

      id = R.id.rv_booking_list;
      RecyclerView rvBookingList = ViewBindings.findChildViewById(rootView, id);
      if (rvBookingList == null) {
        break missingId;
      }

      id = R.id.tv_no_res_booking_list;
      TextView tvNoResBookingList = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResBookingList == null) {
        break missingId;
      }

      id = R.id.tv_undo_cta;
      TextView tvUndoCta = ViewBindings.findChildViewById(rootView, id);
      if (tvUndoCta == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new BookingListFragBinding((RelativeLayout) rootView, ivNoResBookingList,
          rlUndoRemoveBookingList, rvBookingList, tvNoResBookingList, tvUndoCta);
    }
    // Reached only through a break, with id set to the failed lookup. The resource name makes the
    // message readable instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
