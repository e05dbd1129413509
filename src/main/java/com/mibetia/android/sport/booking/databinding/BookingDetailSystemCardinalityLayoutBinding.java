/*
 * View binding for booking_detail_system_cardinality_layout. It looks up four TextViews under a
 * LinearLayout root and exposes them as final fields. inflate builds the view tree and delegates
 * to bind, which finds each child by id in a fixed order and builds the binding only when all four
 * exist. A missing view aborts with a NullPointerException naming the resource of the first id
 * that is absent.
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

public final class BookingDetailSystemCardinalityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cardinalityTxt;

  @NonNull
  public final TextView systemImporto;

  @NonNull
  public final TextView systemTotale;

  @NonNull
  public final TextView systemVincitaMaxMin;

  private BookingDetailSystemCardinalityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cardinalityTxt, @NonNull TextView systemImporto,
      @NonNull TextView systemTotale, @NonNull TextView systemVincitaMaxMin) {
    this.rootView = rootView;
    this.cardinalityTxt = cardinalityTxt;
    this.systemImporto = systemImporto;
    this.systemTotale = systemTotale;
    this.systemVincitaMaxMin = systemVincitaMaxMin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingDetailSystemCardinalityLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingDetailSystemCardinalityLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root layout params for that parent without attaching it;
    // attachment happens explicitly below.
    View root = inflater.inflate(R.layout.booking_detail_system_cardinality_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingDetailSystemCardinalityLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id set for the error message.
    int id;
    // Example: if systemImporto is absent, id still holds R.id.systemImporto at the break, so the
    // message names that view and no later id is checked.
    missingId: {
      id = R.id.cardinalityTxt;
      TextView cardinalityTxt = ViewBindings.findChildViewById(rootView, id);
      if (cardinalityTxt == null) {
        break missingId;
      }

      id = R.id.systemImporto;
      TextView systemImporto = ViewBindings.findChildViewById(rootView, id);
      if (systemImporto == null) {
        break missingId;
      }

      id = R.id.systemTotale;
      TextView systemTotale = ViewBindings.findChildViewById(rootView, id);
      if (systemTotale == null) {
        break missingId;
      }

      id = R.id.systemVincitaMaxMin;
      TextView systemVincitaMaxMin = ViewBindings.findChildViewById(rootView, id);
      if (systemVincitaMaxMin == null) {
        break missingId;
      }

      // The root cast is unchecked, so a root that is not a LinearLayout throws ClassCastException
      // after all four children were found.
      return new BookingDetailSystemCardinalityLayoutBinding((LinearLayout) rootView,
          cardinalityTxt, systemImporto, systemTotale, systemVincitaMaxMin);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, so the message shows a readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
