/*
 * Maps this module's three data-bound layouts to their generated binding classes. A layout
 * resource id is first turned into a private index through INTERNAL_LAYOUT_ID_LOOKUP. The root
 * view's tag is then checked against the expected tag before the binding is built, and unknown
 * layouts yield null. InnerLayoutIdLookup does the reverse lookup, from tag to layout id, and
 * InnerBrLookup turns binding variable ids into names. Layouts not listed here are left to the
 * mapper returned by collectDependencies.
 */
package com.mibetia.android.sport.tickets;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mibetia.android.sport.tickets.databinding.TicketMultipleDetailFragmentBindingImpl;
import com.mibetia.android.sport.tickets.databinding.TicketSeachTicketLayoutBindingImpl;
import com.mibetia.android.sport.tickets.databinding.TicketSystemDetailFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_TICKETMULTIPLEDETAILFRAGMENT = 1;

  private static final int LAYOUT_TICKETSEACHTICKETLAYOUT = 2;

  private static final int LAYOUT_TICKETSYSTEMDETAILFRAGMENT = 3;

  /**
   * The private indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * can only mean the layout is not handled here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ticket_multiple_detail_fragment, LAYOUT_TICKETMULTIPLEDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ticket_seach_ticket_layout, LAYOUT_TICKETSEACHTICKETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ticket_system_detail_fragment, LAYOUT_TICKETSYSTEMDETAILFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered layout id maps to 0, skips the block below and ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here. A null tag fails with a
      // RuntimeException rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_TICKETMULTIPLEDETAILFRAGMENT: {
          // Only the exact "_0" tag is accepted. Any other tag on a known layout throws
          // IllegalArgumentException instead of falling through to null.
          if ("layout/ticket_multiple_detail_fragment_0".equals(tag)) {
            return new TicketMultipleDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ticket_multiple_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TICKETSEACHTICKETLAYOUT: {
          if ("layout/ticket_seach_ticket_layout_0".equals(tag)) {
            return new TicketSeachTicketLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ticket_seach_ticket_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TICKETSYSTEMDETAILFRAGMENT: {
          if ("layout/ticket_system_detail_fragment_0".equals(tag)) {
            return new TicketSystemDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ticket_system_detail_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout here is mapped to a multi-root view array, so a known layout with a tag still
      // reaches the null return.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // This is the reverse of getDataBinder's lookup: a tag such as
    // "layout/ticket_seach_ticket_layout_0" gives R.layout.ticket_seach_ticket_layout. A null or
    // unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids missing from InnerBrLookup return null. For example, BR.model (5) is not registered.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper from the data binding library covers layouts this mapper does not
    // list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Only four of the BR ids are registered here: _all, clickListener, viewmodel and
   * viewmodelDettaglio.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.clickListener, "clickListener");
      sKeys.put(BR.viewmodel, "viewmodel");
      sKeys.put(BR.viewmodelDettaglio, "viewmodelDettaglio");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/ticket_multiple_detail_fragment_0", R.layout.ticket_multiple_detail_fragment);
      sKeys.put("layout/ticket_seach_ticket_layout_0", R.layout.ticket_seach_ticket_layout);
      sKeys.put("layout/ticket_system_detail_fragment_0", R.layout.ticket_system_detail_fragment);
    }
  }
}
