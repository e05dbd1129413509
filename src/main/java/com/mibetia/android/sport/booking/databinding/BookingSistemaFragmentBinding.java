/*
 * Holds typed references to the views of the booking_sistema_fragment layout, so callers reach
 * them as fields instead of looking each one up. Either inflate overload creates the layout and
 * passes the new root to bind. bind finds each required child by ID and then either builds the
 * instance or throws, naming the first ID it could not find. The constructor is private, so bind
 * is the only way to obtain an instance, and any instance returned has every field set. getRoot
 * hands back the top-level ConstraintLayout for the caller to attach or return.
 */
package com.mibetia.android.sport.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetia.android.sport.booking.R;

/**
 * Implements ViewBinding, whose one required method is getRoot; every other member is a field or a
 * static factory.
 */
public final class BookingSistemaFragmentBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; bind casts the view it is given to ConstraintLayout,
   * so a layout with a different root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four Barrier fields and guideline15 are ConstraintLayout helpers that position other views
   * rather than draw content; they are looked up like any other view, so removing one from the
   * layout makes bind throw.
   */
  @NonNull
  public final Barrier barrier3;

  @NonNull
  public final Barrier barrier4;

  @NonNull
  public final Barrier barrier6;

  @NonNull
  public final Barrier barrier7;

  @NonNull
  public final Button btnBarcodeBookingSystemDetail;

  @NonNull
  public final Button btnBetslipBookingSystemDetail;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline guideline15;

  /**
   * A nested ConstraintLayout found by ID like the others; bind checks only that it exists, not
   * what it contains, and the header text views are searched from rootView, not from this view.
   */
  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView ivBookingDetailHeader;

  @NonNull
  public final ImageView ivClockBookingDetailHeader;

  /**
   * bind only locates this list and sets nothing on it, so any adapter or other setup is left to
   * the caller.
   */
  @NonNull
  public final RecyclerView rvBookingSystemDetail;

  @NonNull
  public final TextView tvDateBookingDetailHeader;

  @NonNull
  public final TextView tvIdBookingDetailHeader;

  @NonNull
  public final TextView tvIdvalueBookingDetailHeader;

  @NonNull
  public final TextView tvNumCombinationsBookingDetailHeader;

  @NonNull
  public final TextView tvNumCombinationsValueBookingDetailHeader;

  @NonNull
  public final TextView tvSumWinningBookingDetailHeader;

  @NonNull
  public final TextView tvSumWinningValueBookingDetailHeader;

  @NonNull
  public final TextView tvTimeBookingDetailHeader;

  @NonNull
  public final TextView tvTotalStakeBookingDetailHeader;

  @NonNull
  public final TextView tvTotalStakeValueBookingDetailHeader;

  /**
   * Private so that only bind, after every lookup has succeeded, can construct an instance; the
   * arguments are stored without further checks.
   */
  private BookingSistemaFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier3, @NonNull Barrier barrier4, @NonNull Barrier barrier6,
      @NonNull Barrier barrier7, @NonNull Button btnBarcodeBookingSystemDetail,
      @NonNull Button btnBetslipBookingSystemDetail, @NonNull View divider,
      @NonNull Guideline guideline15, @NonNull ConstraintLayout header,
      @NonNull ImageView ivBookingDetailHeader, @NonNull ImageView ivClockBookingDetailHeader,
      @NonNull RecyclerView rvBookingSystemDetail, @NonNull TextView tvDateBookingDetailHeader,
      @NonNull TextView tvIdBookingDetailHeader, @NonNull TextView tvIdvalueBookingDetailHeader,
      @NonNull TextView tvNumCombinationsBookingDetailHeader,
      @NonNull TextView tvNumCombinationsValueBookingDetailHeader,
      @NonNull TextView tvSumWinningBookingDetailHeader,
      @NonNull TextView tvSumWinningValueBookingDetailHeader,
      @NonNull TextView tvTimeBookingDetailHeader,
      @NonNull TextView tvTotalStakeBookingDetailHeader,
      @NonNull TextView tvTotalStakeValueBookingDetailHeader) {
    this.rootView = rootView;
    this.barrier3 = barrier3;
    this.barrier4 = barrier4;
    this.barrier6 = barrier6;
    this.barrier7 = barrier7;
    this.btnBarcodeBookingSystemDetail = btnBarcodeBookingSystemDetail;
    this.btnBetslipBookingSystemDetail = btnBetslipBookingSystemDetail;
    this.divider = divider;
    this.guideline15 = guideline15;
    this.header = header;
    this.ivBookingDetailHeader = ivBookingDetailHeader;
    this.ivClockBookingDetailHeader = ivClockBookingDetailHeader;
    this.rvBookingSystemDetail = rvBookingSystemDetail;
    this.tvDateBookingDetailHeader = tvDateBookingDetailHeader;
    this.tvIdBookingDetailHeader = tvIdBookingDetailHeader;
    this.tvIdvalueBookingDetailHeader = tvIdvalueBookingDetailHeader;
    this.tvNumCombinationsBookingDetailHeader = tvNumCombinationsBookingDetailHeader;
    this.tvNumCombinationsValueBookingDetailHeader = tvNumCombinationsValueBookingDetailHeader;
    this.tvSumWinningBookingDetailHeader = tvSumWinningBookingDetailHeader;
    this.tvSumWinningValueBookingDetailHeader = tvSumWinningValueBookingDetailHeader;
    this.tvTimeBookingDetailHeader = tvTimeBookingDetailHeader;
    this.tvTotalStakeBookingDetailHeader = tvTotalStakeBookingDetailHeader;
    this.tvTotalStakeValueBookingDetailHeader = tvTotalStakeValueBookingDetailHeader;
  }

  /**
   * Returns the same root object that was passed to bind, never a new view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a parent
   * until some caller adds it to one.
   */
  @NonNull
  public static BookingSistemaFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because it is used
   * directly to add the root.
   */
  @NonNull
  public static BookingSistemaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params for the root
    // from the parent's type, while leaving the attaching to the next step.
    View root = inflater.inflate(R.layout.booking_sistema_fragment, parent, false);
    // Attaching here rather than inside inflate keeps the returned view equal to the layout's own
    // top view; LayoutInflater returns the parent instead when it attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing ID throws only after the root has already been added
    // to parent.
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, as long as it is the root of this layout and not some
   * other view.
   */
  @NonNull
  public static BookingSistemaFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    // Each lookup leaves this block with break on null, skipping the constructor call and falling
    // through to the throw below. Lookups run in a fixed order, so the exception reports only the
    // first missing ID. Example: if barrier3 is found but barrier4 is not, id is R.id.barrier4
    // when the break happens, and the message names that entry.
    missingId: {
      // findChildViewById searches only the views inside rootView, not rootView itself, so an ID
      // placed on the root would not be found here.
      id = R.id.barrier3;
      Barrier barrier3 = ViewBindings.findChildViewById(rootView, id);
      if (barrier3 == null) {
        break missingId;
      }

      id = R.id.barrier4;
      Barrier barrier4 = ViewBindings.findChildViewById(rootView, id);
      if (barrier4 == null) {
        break missingId;
      }

      id = R.id.barrier6;
      Barrier barrier6 = ViewBindings.findChildViewById(rootView, id);
      if (barrier6 == null) {
        break missingId;
      }

      id = R.id.barrier7;
      Barrier barrier7 = ViewBindings.findChildViewById(rootView, id);
      if (barrier7 == null) {
        break missingId;
      }

      id = R.id.btn_barcode_booking_system_detail;
      Button btnBarcodeBookingSystemDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnBarcodeBookingSystemDetail == null) {
        break missingId;
      }

      id = R.id.btn_betslip_booking_system_detail;
      Button btnBetslipBookingSystemDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnBetslipBookingSystemDetail == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guideline15;
      Guideline guideline15 = ViewBindings.findChildViewById(rootView, id);
      if (guideline15 == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_booking_detail_header;
      ImageView ivBookingDetailHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivBookingDetailHeader == null) {
        break missingId;
      }

      id = R.id.iv_clock_booking_detail_header;
      ImageView ivClockBookingDetailHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivClockBookingDetailHeader == null) {
        break missingId;
      }

      id = R.id.rv_booking_system_detail;
      RecyclerView rvBookingSystemDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvBookingSystemDetail == null) {
        break missingId;
      }

      id = R.id.tv_date_booking_detail_header;
      TextView tvDateBookingDetailHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvDateBookingDetailHeader == null) {
        break missingId;
      }

      id = R.id.tv_id_booking_detail_header;
      TextView tvIdBookingDetailHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvIdBookingDetailHeader == null) {
        break missingId;
      }

      id = R.id.tv_idvalue_booking_detail_header;
      TextView tvIdvalueBookingDetailHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvIdvalueBookingDetailHeader == null) {
        break missingId;
      }

      id = R.id.tv_num_combinations_booking_detail_header;
      TextView tvNumCombinationsBookingDetailHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvNumCombinationsBookingDetailHeader == null) {
        break missingId;
      }

      id = R.id.tv_num_combinations_value_booking_detail_header;
      TextView tvNumCombinationsValueBookingDetailHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvNumCombinationsValueBookingDetailHeader == null) {
        break missingId;
      }

      id = R.id.tv_sum_winning_booking_detail_header;
      TextView tvSumWinningBookingDetailHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvSumWinningBookingDetailHeader == null) {
        break missingId;
      }

      id = R.id.tv_sum_winning_value_booking_detail_header;
      TextView tvSumWinningValueBookingDetailHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvSumWinningValueBookingDetailHeader == null) {
        break missingId;
      }

      id = R.id.tv_time_booking_detail_header;
      TextView tvTimeBookingDetailHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeBookingDetailHeader == null) {
        break missingId;
      }

      id = R.id.tv_total_stake_booking_detail_header;
      TextView tvTotalStakeBookingDetailHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalStakeBookingDetailHeader == null) {
        break missingId;
      }

      id = R.id.tv_total_stake_value_booking_detail_header;
      TextView tvTotalStakeValueBookingDetailHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalStakeValueBookingDetailHeader == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the cast requires the given root
      // to be a ConstraintLayout.
      return new BookingSistemaFragmentBinding((ConstraintLayout) rootView, barrier3, barrier4,
          barrier6, barrier7, btnBarcodeBookingSystemDetail, btnBetslipBookingSystemDetail, divider,
          guideline15, header, ivBookingDetailHeader, ivClockBookingDetailHeader,
          rvBookingSystemDetail, tvDateBookingDetailHeader, tvIdBookingDetailHeader,
          tvIdvalueBookingDetailHeader, tvNumCombinationsBookingDetailHeader,
          tvNumCombinationsValueBookingDetailHeader, tvSumWinningBookingDetailHeader,
          tvSumWinningValueBookingDetailHeader, tvTimeBookingDetailHeader,
          tvTotalStakeBookingDetailHeader, tvTotalStakeValueBookingDetailHeader);
    }
    // getResourceName turns the numeric ID into its readable package:type/entry name, so the
    // message tells which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
