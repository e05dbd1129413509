/*
 * Turns a layout resource id and its inflated root view into the matching generated binding class
 * for this module's eight layouts. A layout id is first narrowed to a local number from 1 to 8
 * through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked against that layout's
 * expected tag string before the binding is built. Tag strings map back to layout ids through
 * InnerLayoutIdLookup, and variable ids map to names through InnerBrLookup. Unknown layouts yield
 * null or 0, and collectDependencies adds the base adapters mapper.
 */
package com.library.virtual;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.library.virtual.databinding.ChampionshipBetsBottomSheetBindingImpl;
import com.library.virtual.databinding.ItemChampionshipBetBindingImpl;
import com.library.virtual.databinding.ListItemSoccerResultBindingImpl;
import com.library.virtual.databinding.ListItemSoccerResultGameBindingImpl;
import com.library.virtual.databinding.ResultsTimeSlotItemBindingImpl;
import com.library.virtual.databinding.SoccerResultBsDialogFragmentBindingImpl;
import com.library.virtual.databinding.SoccerResultFragmentBindingImpl;
import com.library.virtual.databinding.SoccerResultTimeSlotBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_CHAMPIONSHIPBETSBOTTOMSHEET = 1;

  private static final int LAYOUT_ITEMCHAMPIONSHIPBET = 2;

  private static final int LAYOUT_LISTITEMSOCCERRESULT = 3;

  private static final int LAYOUT_LISTITEMSOCCERRESULTGAME = 4;

  private static final int LAYOUT_RESULTSTIMESLOTITEM = 5;

  private static final int LAYOUT_SOCCERRESULTBSDIALOGFRAGMENT = 6;

  private static final int LAYOUT_SOCCERRESULTFRAGMENT = 7;

  private static final int LAYOUT_SOCCERRESULTTIMESLOT = 8;

  /**
   * Keys are R.layout ids and values are the local numbers above. SparseIntArray.get returns 0 for
   * an absent key, which is why the local numbers start at 1 and 0 can mean a layout outside this
   * module.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.championship_bets_bottom_sheet, LAYOUT_CHAMPIONSHIPBETSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_championship_bet, LAYOUT_ITEMCHAMPIONSHIPBET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_soccer_result, LAYOUT_LISTITEMSOCCERRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_soccer_result_game, LAYOUT_LISTITEMSOCCERRESULTGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.results_time_slot_item, LAYOUT_RESULTSTIMESLOTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.soccer_result_bs_dialog_fragment, LAYOUT_SOCCERRESULTBSDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.soccer_result_fragment, LAYOUT_SOCCERRESULTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.soccer_result_time_slot, LAYOUT_SOCCERRESULTTIMESLOT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so a known layout inflated without a tag fails with a
      // RuntimeException instead of yielding a binding.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CHAMPIONSHIPBETSBOTTOMSHEET: {
          // Example: R.layout.championship_bets_bottom_sheet maps to local number 1, and only the
          // tag "layout/championship_bets_bottom_sheet_0" builds the binding. Any other non-null
          // tag throws IllegalArgumentException naming the layout and the tag received.
          if ("layout/championship_bets_bottom_sheet_0".equals(tag)) {
            return new ChampionshipBetsBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for championship_bets_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHAMPIONSHIPBET: {
          if ("layout/item_championship_bet_0".equals(tag)) {
            return new ItemChampionshipBetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_championship_bet is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSOCCERRESULT: {
          if ("layout/list_item_soccer_result_0".equals(tag)) {
            return new ListItemSoccerResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_soccer_result is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSOCCERRESULTGAME: {
          if ("layout/list_item_soccer_result_game_0".equals(tag)) {
            return new ListItemSoccerResultGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_soccer_result_game is invalid. Received: " + tag);
        }
        case  LAYOUT_RESULTSTIMESLOTITEM: {
          if ("layout/results_time_slot_item_0".equals(tag)) {
            return new ResultsTimeSlotItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for results_time_slot_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCCERRESULTBSDIALOGFRAGMENT: {
          if ("layout/soccer_result_bs_dialog_fragment_0".equals(tag)) {
            return new SoccerResultBsDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for soccer_result_bs_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCCERRESULTFRAGMENT: {
          if ("layout/soccer_result_fragment_0".equals(tag)) {
            return new SoccerResultFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for soccer_result_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCCERRESULTTIMESLOT: {
          if ("layout/soccer_result_time_slot_0".equals(tag)) {
            return new SoccerResultTimeSlotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for soccer_result_time_slot is invalid. Received: " + tag);
        }
      }
    }
    // Returning null rather than throwing leaves a layout id this mapper does not know to the
    // framework's other mappers.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is only read when at
    // least one view exists.
    if(views == null || views.length == 0) {
        return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so even a known layout with a tagged first view ends at the null return
      // below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned below for a tag string that is not in the
    // table.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/item_championship_bet_0" returns R.layout.item_championship_bet. An unknown
    // tag gets a null Integer, which is turned into 0 rather than being unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Example: BR.conf, which is 2, returns "conf". SparseArray.get gives null for an id with no
    // entry in InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The androidx base adapters mapper is this module's one dependency, so its bindings are
    // consulted along with these.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Being a nested holder class, its table is filled the first time it is touched, which is the
   * first convertBrIdToString call, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.clickListener, "clickListener");
      sKeys.put(BR.conf, "conf");
      sKeys.put(BR.isFootball, "isFootball");
      sKeys.put(BR.mercatorisultato, "mercatorisultato");
      sKeys.put(BR.result, "result");
      sKeys.put(BR.risultato, "risultato");
      sKeys.put(BR.screenState, "screenState");
      sKeys.put(BR.timeSlot, "timeSlot");
    }
  }

  /**
   * Runs the tag check in getDataBinder in reverse, mapping each expected tag string back to its
   * R.layout id. Both places must list the same eight tags for getLayoutId and getDataBinder to
   * agree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/championship_bets_bottom_sheet_0", R.layout.championship_bets_bottom_sheet);
      sKeys.put("layout/item_championship_bet_0", R.layout.item_championship_bet);
      sKeys.put("layout/list_item_soccer_result_0", R.layout.list_item_soccer_result);
      sKeys.put("layout/list_item_soccer_result_game_0", R.layout.list_item_soccer_result_game);
      sKeys.put("layout/results_time_slot_item_0", R.layout.results_time_slot_item);
      sKeys.put("layout/soccer_result_bs_dialog_fragment_0", R.layout.soccer_result_bs_dialog_fragment);
      sKeys.put("layout/soccer_result_fragment_0", R.layout.soccer_result_fragment);
      sKeys.put("layout/soccer_result_time_slot_0", R.layout.soccer_result_time_slot);
    }
  }
}
