/*
 * View binding for booking_detail_system_cardinality_container_layout, whose LinearLayout root has
 * no child views referenced by id, so the binding holds only the root. Both inflate methods
 * inflate without attaching, optionally add the root to the parent, and pass it to bind, which
 * checks for null and casts.
 */
package com.mibetia.android.sport.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mibetia.android.sport.booking.R;

public final class BookingDetailSystemCardinalityContainerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BookingDetailSystemCardinalityContainerLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingDetailSystemCardinalityContainerLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingDetailSystemCardinalityContainerLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; attaching happens separately below. If
    // attachToParent is true with a null parent, the call throws a NullPointerException.
    View root = inflater.inflate(R.layout.booking_detail_system_cardinality_container_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingDetailSystemCardinalityContainerLayoutBinding bind(@NonNull View rootView) {
    // Throws with the parameter name rather than failing later on the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a LinearLayout.
    return new BookingDetailSystemCardinalityContainerLayoutBinding((LinearLayout) rootView);
  }
}
