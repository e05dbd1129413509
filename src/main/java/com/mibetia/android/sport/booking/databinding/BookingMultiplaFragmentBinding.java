/*
 * Holds typed references to the views of booking_multipla_fragment, whose root is a
 * ConstraintLayout. Callers either inflate the layout, which then calls bind, or bind a root that
 * is already inflated. bind looks up each required child by id and constructs the instance only
 * when all nine are found; otherwise it reports the first missing id. getRoot returns the same
 * view that was passed to bind.
 */
package com.mibetia.android.sport.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetia.android.sport.booking.R;

/**
 * View binding of booking_multipla_fragment (the multiple-bet reservation detail), in the shape of
 * the committed BookingSistemaFragmentBinding: typed references to the views the fragment uses.
 */
public final class BookingMultiplaFragmentBinding implements ViewBinding {
  /**
   * bind casts the given view to ConstraintLayout, so binding a root of any other type throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBarcodeBookingMultiplaDetail;

  @NonNull
  public final Button btnBetslipBookingMultiplaDetail;

  @NonNull
  public final RecyclerView rvBookingMultiplaDetail;

  /**
   * None of these references can be null, because bind fails before reaching the constructor
   * whenever a lookup returns null.
   */
  @NonNull
  public final TextView tvDateBookingDetailHeader;

  @NonNull
  public final TextView tvGainValueBookingDetailHeader;

  @NonNull
  public final TextView tvIdvalueBookingDetailHeader;

  @NonNull
  public final TextView tvOddValueBookingDetailHeader;

  @NonNull
  public final TextView tvStakeValueBookingDetailHeader;

  @NonNull
  public final TextView tvTimeBookingDetailHeader;

  private BookingMultiplaFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBarcodeBookingMultiplaDetail, @NonNull Button btnBetslipBookingMultiplaDetail, @NonNull RecyclerView rvBookingMultiplaDetail, @NonNull TextView tvDateBookingDetailHeader, @NonNull TextView tvGainValueBookingDetailHeader, @NonNull TextView tvIdvalueBookingDetailHeader, @NonNull TextView tvOddValueBookingDetailHeader, @NonNull TextView tvStakeValueBookingDetailHeader, @NonNull TextView tvTimeBookingDetailHeader) {
    this.rootView = rootView;
    this.btnBarcodeBookingMultiplaDetail = btnBarcodeBookingMultiplaDetail;
    this.btnBetslipBookingMultiplaDetail = btnBetslipBookingMultiplaDetail;
    this.rvBookingMultiplaDetail = rvBookingMultiplaDetail;
    this.tvDateBookingDetailHeader = tvDateBookingDetailHeader;
    this.tvGainValueBookingDetailHeader = tvGainValueBookingDetailHeader;
    this.tvIdvalueBookingDetailHeader = tvIdvalueBookingDetailHeader;
    this.tvOddValueBookingDetailHeader = tvOddValueBookingDetailHeader;
    this.tvStakeValueBookingDetailHeader = tvStakeValueBookingDetailHeader;
    this.tvTimeBookingDetailHeader = tvTimeBookingDetailHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingMultiplaFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingMultiplaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the layout's own root is returned rather than the parent, then
    // attaches it by hand; attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.booking_multipla_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingMultiplaFragmentBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it still holds the id of the view that
    // was not found.
    int id;
    // A labelled block: every failed lookup breaks out to the error path after it, skipping
    // construction, and the checks run in a fixed order so the first missing view in this order is
    // reported.
    missingId: {
      id = R.id.btn_barcode_booking_multipla_detail;
      // ViewBindings.findChildViewById searches the views below the root, not the root itself.
      Button btnBarcodeBookingMultiplaDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnBarcodeBookingMultiplaDetail == null) {
        break missingId;
      }

      id = R.id.btn_betslip_booking_multipla_detail;
      Button btnBetslipBookingMultiplaDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnBetslipBookingMultiplaDetail == null) {
        break missingId;
      }

      id = R.id.rv_booking_multipla_detail;
      RecyclerView rvBookingMultiplaDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvBookingMultiplaDetail == null) {
        break missingId;
      }

      id = R.id.tv_date_booking_detail_header;
      TextView tvDateBookingDetailHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvDateBookingDetailHeader == null) {
        break missingId;
      }

      id = R.id.tv_gain_value_booking_detail_header;
      TextView tvGainValueBookingDetailHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvGainValueBookingDetailHeader == null) {
        break missingId;
      }

      id = R.id.tv_idvalue_booking_detail_header;
      TextView tvIdvalueBookingDetailHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvIdvalueBookingDetailHeader == null) {
        break missingId;
      }

      id = R.id.tv_odd_value_booking_detail_header;
      TextView tvOddValueBookingDetailHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvOddValueBookingDetailHeader == null) {
        break missingId;
      }

      id = R.id.tv_stake_value_booking_detail_header;
      TextView tvStakeValueBookingDetailHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvStakeValueBookingDetailHeader == null) {
        break missingId;
      }

      id = R.id.tv_time_booking_detail_header;
      TextView tvTimeBookingDetailHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeBookingDetailHeader == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded.
      return new BookingMultiplaFragmentBinding((ConstraintLayout) rootView, btnBarcodeBookingMultiplaDetail, btnBetslipBookingMultiplaDetail, rvBookingMultiplaDetail, tvDateBookingDetailHeader, tvGainValueBookingDetailHeader, tvIdvalueBookingDetailHeader, tvOddValueBookingDetailHeader, tvStakeValueBookingDetailHeader, tvTimeBookingDetailHeader);
    }
    // getResourceName gives the full name in the form package:id/entry, which makes the error
    // message point at the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
