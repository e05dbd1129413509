/*
 * Turns a layout resource id and an inflated root view into the matching BindingImpl after
 * checking the root's tag, and answers the reverse lookups the data-binding runtime asks for: tag
 * to layout id, and binding id to variable name. Layouts it doesn't know give null or 0.
 * collectDependencies supplies the library and module mappers that cover everything else.
 */
package com.melletor.mobile.bos.eurobet;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melletor.mobile.bos.eurobet.databinding.DialogPlacedBetSharingBindingImpl;
import com.melletor.mobile.bos.eurobet.databinding.NpsCurrentStepItemBindingImpl;
import com.melletor.mobile.bos.eurobet.databinding.NpsPrizeItemBindingImpl;
import com.melletor.mobile.bos.eurobet.databinding.NpsStepCompletedItemBindingImpl;
import com.melletor.mobile.bos.eurobet.databinding.NpsStepToCompleteItemBindingImpl;
import com.melletor.mobile.bos.eurobet.databinding.PromoDetailBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The app's data-binding mapper, written by hand in the shape the data-binding compiler generates: maps the
 * app's six data-binding layouts (recognised by their root tag "layout/NAME_0") to their committed
 * BindingImpl classes, and lists the modules' mappers it depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids start at 1 because SparseIntArray.get returns 0 for a missing key, which
   * getDataBinder reads as not one of these layouts.
   */
  private static final int LAYOUT_DIALOGPLACEDBETSHARING = 1;

  private static final int LAYOUT_NPSCURRENTSTEPITEM = 2;

  private static final int LAYOUT_NPSPRIZEITEM = 3;

  private static final int LAYOUT_NPSSTEPCOMPLETEDITEM = 4;

  private static final int LAYOUT_NPSSTEPTOCOMPLETEITEM = 5;

  private static final int LAYOUT_PROMODETAIL = 6;

  /**
   * Maps R.layout ids to the internal ids above; a new layout needs an entry here, a case in
   * getDataBinder and a tag in InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_placed_bet_sharing, LAYOUT_DIALOGPLACEDBETSHARING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nps_current_step_item, LAYOUT_NPSCURRENTSTEPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nps_prize_item, LAYOUT_NPSPRIZEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nps_step_completed_item, LAYOUT_NPSSTEPCOMPLETEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nps_step_to_complete_item, LAYOUT_NPSSTEPTOCOMPLETEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.promo_detail, LAYOUT_PROMODETAIL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.promo_detail gives 6, the tag must then equal layout/promo_detail_0, and a
    // PromoDetailBindingImpl is built; an id not in the table gives 0 and reaches the null below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // A data-binding layout's root carries this tag; a missing one ends in a RuntimeException
      // rather than a binding.
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        // Each case accepts only the _0 tag of its own layout; a tag from another layout throws
        // IllegalArgumentException naming what arrived.
        case LAYOUT_DIALOGPLACEDBETSHARING: {
          if ("layout/dialog_placed_bet_sharing_0".equals(tag)) {
            return new DialogPlacedBetSharingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_placed_bet_sharing is invalid. Received: " + tag);
        }
        case LAYOUT_NPSCURRENTSTEPITEM: {
          if ("layout/nps_current_step_item_0".equals(tag)) {
            return new NpsCurrentStepItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nps_current_step_item is invalid. Received: " + tag);
        }
        case LAYOUT_NPSPRIZEITEM: {
          if ("layout/nps_prize_item_0".equals(tag)) {
            return new NpsPrizeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nps_prize_item is invalid. Received: " + tag);
        }
        case LAYOUT_NPSSTEPCOMPLETEDITEM: {
          if ("layout/nps_step_completed_item_0".equals(tag)) {
            return new NpsStepCompletedItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nps_step_completed_item is invalid. Received: " + tag);
        }
        case LAYOUT_NPSSTEPTOCOMPLETEITEM: {
          if ("layout/nps_step_to_complete_item_0".equals(tag)) {
            return new NpsStepToCompleteItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nps_step_to_complete_item is invalid. Received: " + tag);
        }
        case LAYOUT_PROMODETAIL: {
          if ("layout/promo_detail_0".equals(tag)) {
            return new PromoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for promo_detail is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller this mapper has no binding for the id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No app layout has several roots.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null or unknown tags give 0, the same no-layout value used in getDataBinder.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only _all (0), model (5) and viewModel (10) have names; any other id, such as 1, gives null
    // from SparseArray.get.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added: the base adapters library and three modules.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.library.virtual.DataBinderMapperImpl());
    result.add(new com.mibetia.android.sport.booking.DataBinderMapperImpl());
    result.add(new com.mibetia.android.sport.tickets.DataBinderMapperImpl());
    return result;
  }

  /**
   * Filled on first use of convertBrIdToString, since a nested class initialises only when it is
   * accessed.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.model, "model");
      sKeys.put(BR.viewModel, "viewModel");
    }
  }

  /**
   * Keys are the same tag strings getDataBinder checks, each mapped back to its R.layout id;
   * capacity 6 fits the six layouts.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/dialog_placed_bet_sharing_0", R.layout.dialog_placed_bet_sharing);
      sKeys.put("layout/nps_current_step_item_0", R.layout.nps_current_step_item);
      sKeys.put("layout/nps_prize_item_0", R.layout.nps_prize_item);
      sKeys.put("layout/nps_step_completed_item_0", R.layout.nps_step_completed_item);
      sKeys.put("layout/nps_step_to_complete_item_0", R.layout.nps_step_to_complete_item);
      sKeys.put("layout/promo_detail_0", R.layout.promo_detail);
    }
  }
}
