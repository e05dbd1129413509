/*
 * Maps the booking module's one binding layout to its binding class for the data-binding runtime.
 * getDataBinder translates a layout resource id through INTERNAL_LAYOUT_ID_LOOKUP to a local
 * constant, checks the root view's tag, and builds BookingBetSharingDialogFragmentBindingImpl.
 * getLayoutId and convertBrIdToString answer reverse lookups from the nested tables.
 * collectDependencies adds the base-adapters mapper.
 */
package com.mibetia.android.sport.booking;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mibetia.android.sport.booking.databinding.BookingBetSharingDialogFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data-binding mapper of the booking module (written by hand in the shape the data-binding compiler
 * generates, like the tickets module's): its one data-binding layout is booking_bet_sharing_dialog_fragment.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_BOOKINGBETSHARINGDIALOGFRAGMENT = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.booking_bet_sharing_dialog_fragment, LAYOUT_BOOKINGBETSHARINGDIALOGFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unknown id, so layouts not in the table fall through to
    // null; for that reason the local constants start at 1.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BOOKINGBETSHARINGDIALOGFRAGMENT: {
          // Only this exact tag is accepted; any other non-null tag throws instead of binding.
          if ("layout/booking_bet_sharing_dialog_fragment_0".equals(tag)) {
            return new BookingBetSharingDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for booking_bet_sharing_dialog_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Bindings built from several root views are not handled; this form returns null for every
    // layout.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unknown tags give 0, the same value used above for a layout id with no entry.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Entries must agree with BR: 0 is _all and 1 is viewModel; any other id yields null.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/booking_bet_sharing_dialog_fragment_0", R.layout.booking_bet_sharing_dialog_fragment);
    }
  }
}
