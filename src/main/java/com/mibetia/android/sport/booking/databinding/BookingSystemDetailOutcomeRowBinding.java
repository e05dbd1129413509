/*
 * Binds the three text views of one booking_system_detail_outcome_row layout, whose root is a
 * LinearLayout. Callers inflate it, optionally attaching it to a parent. bind then checks that
 * each of the three IDs exists below that root before constructing the instance, and otherwise
 * throws with the name of the first missing ID.
 */
package com.mibetia.android.sport.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetia.android.sport.booking.R;

public final class BookingSystemDetailOutcomeRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView outcomeExpected;

  @NonNull
  public final TextView outcomeOdd;

  @NonNull
  public final TextView tvGameBookingDetailOutcomeRow;

  private BookingSystemDetailOutcomeRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView outcomeExpected, @NonNull TextView outcomeOdd,
      @NonNull TextView tvGameBookingDetailOutcomeRow) {
    this.rootView = rootView;
    this.outcomeExpected = outcomeExpected;
    this.outcomeOdd = outcomeOdd;
    this.tvGameBookingDetailOutcomeRow = tvGameBookingDetailOutcomeRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingSystemDetailOutcomeRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null; the root is added after inflating, so the
   * method still returns the row, not the parent.
   */
  @NonNull
  public static BookingSystemDetailOutcomeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.booking_system_detail_outcome_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order outcome_expected, outcomeOdd, tv_game_booking_detail_outcome_row. If
   * only outcomeOdd is absent, the first check passes, id is left at R.id.outcomeOdd, and that
   * name appears in the exception.
   */
  @NonNull
  public static BookingSystemDetailOutcomeRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.outcome_expected;
      TextView outcomeExpected = ViewBindings.findChildViewById(rootView, id);
      if (outcomeExpected == null) {
        break missingId;
      }

      id = R.id.outcomeOdd;
      TextView outcomeOdd = ViewBindings.findChildViewById(rootView, id);
      if (outcomeOdd == null) {
        break missingId;
      }

      id = R.id.tv_game_booking_detail_outcome_row;
      TextView tvGameBookingDetailOutcomeRow = ViewBindings.findChildViewById(rootView, id);
      if (tvGameBookingDetailOutcomeRow == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout.
      return new BookingSystemDetailOutcomeRowBinding((LinearLayout) rootView, outcomeExpected,
          outcomeOdd, tvGameBookingDetailOutcomeRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
