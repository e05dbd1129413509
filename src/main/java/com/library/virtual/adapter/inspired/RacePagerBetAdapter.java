/*
 * Builds one ViewPager page per VirtualGameGroup, choosing the page's layout from the group's
 * layout type. List types (1, 2, 3, 7) get a RecyclerView backed by a RaceEventBetAdapter plus a
 * CompositeOutcomeView, type 8 gets a PallineBetGroupView, and any other type gets an empty
 * RecyclerView. refresh and enableBets change shared fields and then call notifyDataSetChanged,
 * and because getItemPosition returns POSITION_NONE, every page is rebuilt from those fields.
 * Per-page adapters and composite views are kept by position, so refreshView can update a page in
 * place without rebuilding it. release is meant as the last call.
 */
package com.library.virtual.adapter.inspired;

import android.content.Context;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.library.virtual.R;
import com.library.virtual.dto.ExtendedVirtualBetGroup;
import com.library.virtual.interfaces.VirtualNativeOutcomeManager;
import com.library.virtual.util.VirtualUtils;
import com.library.virtual.widget.CompositeOutcomeView;
import com.library.virtual.widget.WrapContentPager;
import com.library.virtual.widget.palline.PallineBetGroupView;
import com.melletor.mgp.bpt.dto.bet.virtual.Catchzone;
import com.melletor.mgp.bpt.dto.bet.virtual.VirtualBetGroup;
import com.melletor.mgp.bpt.dto.bet.virtual.VirtualBetItem;
import com.melletor.mgp.bpt.dto.bet.virtual.VirtualGameGroup;
import com.melletor.mgp.bpt.dto.bet.virtual.VirtualOdd;
import com.melletor.mgp.bpt.dto.bet.virtual.VirtualRacer;
import com.melletor.mgp.bpt.dto.bet.virtual.response.ResponseVirtualEventRace;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RacePagerBetAdapter extends PagerAdapter {

    /**
     * Placeholder shown for a missing odd description and as the title of a page with an unknown
     * layout type.
     */
    private final String DEFAULT_SIGN = "-";
    /**
     * Set together with lastPosition when the primary page changes, but refresh and enableBets
     * never reset it.
     */
    private int mCurrentPosition = -1;

    private Context context;

    /**
     * Keyed by page position. An entry can be null when createInstance returned null, so readers
     * must check for null. Cleared in refresh so adapters from the previous response are not
     * refreshed.
     */
    private SparseArray<RaceEventBetAdapter> virtualAdaptersList = new SparseArray<>();
    /**
     * Holds only the pages of types 1, 2, 3 and 7, keyed by position. releaseCompositeView
     * releases every entry.
     */
    private HashMap<Integer,CompositeOutcomeView> compositeOutcomeViewsMap = new HashMap<>();

    /**
     * Replaced by refresh. Starting as empty lists makes getCount return 0 before the first
     * refresh.
     */
    private List<VirtualGameGroup> virtualGameGroups = new ArrayList<>();
    private List<VirtualRacer> racers = new ArrayList<>() ;
    private List<Catchzone> catchzones = new ArrayList<>() ;

    /**
     * A weak reference does not keep the manager reachable. The same reference is handed to every
     * child adapter, composite view and palline view, so each must check get() for null.
     */
    private WeakReference<VirtualNativeOutcomeManager> betEventListener;

    /**
     * Read only when a page is built, so a change reaches the screen through the rebuild that
     * enableBets triggers.
     */
    private Boolean isBetsEnabled = true;
    private boolean isEachWay;
    private String channelId;
    private int sectionLayoutType;
    private String aliasurl;
    /**
     * ViewPager calls setPrimaryItem repeatedly for the same page. This guard limits remeasuring
     * to a change of position. Setting it back to -1 forces a remeasure even when the position
     * stays the same.
     */
    private int lastPosition = -1;
    /**
     * Only the most recently built catchzone page is kept here. refreshView refreshes it whatever
     * position it is asked for.
     */
    private PallineBetGroupView pallineBetGroupView;

    public RacePagerBetAdapter(Context context, VirtualNativeOutcomeManager viewModel, String channelId, int sectionLayoutType) {
        this.context = context;
        betEventListener = new WeakReference<>(viewModel);
        this.channelId = channelId;
        this.sectionLayoutType = sectionLayoutType;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        View view = createView(container,position);
        container.addView(view);
        return view;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        View currentView = (View) object;
        // The container must be a WrapContentPager, or this cast throws ClassCastException.
        WrapContentPager wrapContentVirtualEventViewPager = ((WrapContentPager) container);
        if(lastPosition != position && currentView != null) {
            lastPosition = position;
            mCurrentPosition = position;
            // Hands the newly primary page to the pager's measureCurrentView each time the current
            // page changes.
            wrapContentVirtualEventViewPager.measureCurrentView(currentView);
            // The lookup returns null on pages without a composite view, such as a type 8 page or
            // the empty placeholder RecyclerView.
            View compositeOutcomeView = currentView.findViewById(R.id.compositeOutcomeView);
            if(compositeOutcomeView != null){
                    ((CompositeOutcomeView) compositeOutcomeView).internalMeasure();
            }
        }
    }

    /**
     * Example: layoutType 2 selects TRIO and inflates virtual_trio_layout, then gets a list and a
     * composite view. layoutType 5 matches no case, so convertView stays null and an empty
     * RecyclerView is returned.
     */
    private View createView(ViewGroup container, int position){
        View convertView= null;
        RecyclerView recyclerView;
        RaceEventBetAdapter.TYPE type  = null;
        int layoutType = virtualGameGroups.get(position).getLayoutType();
        switch (layoutType){
            case 1: // accoppiata
                type = RaceEventBetAdapter.TYPE.ACCOPPIATA;
                convertView = LayoutInflater.from(context).inflate(R.layout.virtual_accoppiata_layout, container, false);
                break;
            case 2: // trio
                type = RaceEventBetAdapter.TYPE.TRIO;
                convertView = LayoutInflater.from(context).inflate(R.layout.virtual_trio_layout, container, false);
                break;
            case 3: // accoppiata piazzata
                type = RaceEventBetAdapter.TYPE.ACCOPPIATA_PIAZZATA;
                convertView = LayoutInflater.from(context).inflate(R.layout.virtual_accoppiata_piazzata_layout, container, false);
                break;
            case 7: // vincente piazzato
                type = RaceEventBetAdapter.TYPE.VINCENTEPIAZZATO;
                convertView = LayoutInflater.from(context).inflate(R.layout.virtual_vincente_piazzato_layout, container, false);
                // The header reads isEachWay, which refresh sets before it calls
                // notifyDataSetChanged.
                syncVincentePiazzatoHeader(convertView,virtualGameGroups.get(position));
                break;
            case 8: // vincente catchzone
                // Type 8 leaves type null, and needListConfiguration is false for it, so only the
                // palline setup below applies.
                convertView = new PallineBetGroupView(context);
                List<VirtualBetGroup> virtualBetGroupOthers = virtualGameGroups.get(position).getVirtualBetGroupOthers();
                pallineBetGroupView = (PallineBetGroupView)convertView;
                pallineBetGroupView.setup(racers, catchzones,betEventListener,virtualBetGroupOthers,aliasurl);
                break;
        }

        // The placeholder page has no adapter and is not registered in either map, so refreshView
        // does nothing for it.
        if(convertView == null){
            convertView = new RecyclerView(context);
            return convertView;
        }

        if(needListConfiguration(layoutType)) {
            recyclerView = convertView.findViewById(R.id.betList);
            recyclerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            // An auto-measuring vertical layout manager with nested scrolling off lets the list
            // take its full height inside the page instead of scrolling on its own.
            recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
                @Override
                public boolean isAutoMeasureEnabled() {
                    return true;
                }
            });
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setHasFixedSize(true);

            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
            recyclerView.addItemDecoration(dividerItemDecoration);

            // createInstance may return null. The page then keeps a RecyclerView with no adapter.
            RaceEventBetAdapter eventBetAdapter = RaceEventBetAdapter.createInstance(type, context, channelId, sectionLayoutType, isBetsEnabled);

            if(eventBetAdapter != null){
                eventBetAdapter.setViewModel(betEventListener);
                eventBetAdapter.setBetsData(virtualGameGroups.get(position).getVirtualBetItems(), racers,isEachWay);
                recyclerView.setAdapter(eventBetAdapter);
            }
            // Stored even when null. refreshView checks each entry before using it.
            virtualAdaptersList.put(position, eventBetAdapter);

            // These layouts must contain compositeOutcomeView, because its lookup result is used
            // without a null check.
            if(type == RaceEventBetAdapter.TYPE.ACCOPPIATA || type == RaceEventBetAdapter.TYPE.ACCOPPIATA_PIAZZATA || type ==  RaceEventBetAdapter.TYPE.TRIO) {
                CompositeOutcomeView compositeOutcomeView = convertView.findViewById(R.id.compositeOutcomeView);
                // Both groups must be ExtendedVirtualBetGroup instances, or the casts throw
                // ClassCastException.
                compositeOutcomeView.setup((ExtendedVirtualBetGroup)virtualGameGroups.get(position).getVirtualBetGroupOrdered(),(ExtendedVirtualBetGroup)virtualGameGroups.get(position).getVirtualBetGroupDisordered(),betEventListener,layoutType);
                compositeOutcomeViewsMap.put(position,compositeOutcomeView);
            }else if(type == RaceEventBetAdapter.TYPE.VINCENTEPIAZZATO) {
                CompositeOutcomeView compositeOutcomeView = convertView.findViewById(R.id.compositeOutcomeView);
                compositeOutcomeView.setupForVincenteBetGame(virtualGameGroups.get(position).getVirtualBetGroupOthers(),betEventListener);
                compositeOutcomeViewsMap.put(position,compositeOutcomeView);
            }
        }
        return convertView;
    }

    // layout types backed by a bet list: accoppiata, accoppiata piazzata, trio, vincente piazzato
    private boolean needListConfiguration(int layoutType) {
        // Must match the cases in createView. Type 8 is excluded because its page is a
        // PallineBetGroupView that is set up directly.
        return layoutType == 1 || layoutType == 3 ||
                layoutType == 2 || layoutType == 7;
    }

    /**
     * Stores the flag for pages built afterwards. notifyDataSetChanged with POSITION_NONE rebuilds
     * every page, so new bet adapters read it. Resetting lastPosition makes the rebuilt primary
     * page remeasure.
     */
    public void enableBets(Boolean isBetsEnabled){
        this.isBetsEnabled = isBetsEnabled;
        lastPosition = -1;
        notifyDataSetChanged();
    }

    /**
     * Labels the column headers from the odds of the first bet item. Any exception, such as an
     * empty item list, is logged, and the header keeps its inflated text.
     */
    private void syncVincentePiazzatoHeader(View convertView, VirtualGameGroup virtualGameGroup) {
        TextView[] textViewHeaders = new TextView[4];
        textViewHeaders[0] = convertView.findViewById(R.id.vincentelabel);
        textViewHeaders[1] = convertView.findViewById(R.id.piazzatoTwoLabel);
        textViewHeaders[2] = convertView.findViewById(R.id.piazzatoThreeLabel);
        // A fourth odd finds a null slot and is skipped by the loop below.
        textViewHeaders[3] = null;
        try{

            VirtualBetItem virtualBetItem = virtualGameGroup.getVirtualBetItems().get(0);
            List<VirtualOdd> oddList = virtualBetItem.getOddList();
            Guideline guideline = convertView.findViewById(R.id.guideline2);
            // Each-way shows only the first odd's description, hides both piazzato columns and
            // moves the guideline to 0.55.
            if(isEachWay){
                textViewHeaders[0].setText(VirtualUtils.checkString(oddList.get(0).getOddDescription(), DEFAULT_SIGN).toUpperCase());
                textViewHeaders[1].setVisibility(View.GONE);
                textViewHeaders[2].setVisibility(View.GONE);
                guideline.setGuidelinePercent(0.55f);
            }else{

                // Example: two odds hide the third label and move the guideline to 0.55. Three
                // odds keep the layout's own guideline.
                if(oddList.size() != 3){
                    textViewHeaders[2].setVisibility(View.GONE);
                    guideline.setGuidelinePercent(0.55f);
                }

                for (int position = 0; position < oddList.size(); position++) {

                    if(textViewHeaders[position] != null) {
                        textViewHeaders[position].setText(VirtualUtils.checkString(oddList.get(position).getOddDescription(), DEFAULT_SIGN).toUpperCase());
                    }
                }
            }
        }catch (Exception e){
            // Logged with an empty tag and message.
            Log.e("","",e);
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return (view == object);
    }


    @Override
    public int getCount() {
        // Guards against a null list, since refresh assigns whatever list the response returns.
        return virtualGameGroups != null ? virtualGameGroups.size() : 0;
    }

    @Override
    public int getItemPosition(Object object){
        // POSITION_NONE makes ViewPager destroy and re-instantiate every page on
        // notifyDataSetChanged. This is how refresh and enableBets rebuild the pages.
        return POSITION_NONE;
    }

    /**
     * Updates an existing page in place. The list adapter and the composite view are looked up by
     * position, while the palline view is refreshed on every call.
     */
    public void refreshView(int position) {
        if(virtualAdaptersList.get(position) != null) {
            virtualAdaptersList.get(position).notifyDataSetChanged();
        }
        if(compositeOutcomeViewsMap.get(position) != null) {
            compositeOutcomeViewsMap.get(position).refresh();
        }

        if(pallineBetGroupView != null){
            pallineBetGroupView.refreshOddsStatus();
        }
    }
    /**
     * Calls refreshView for each position, so the palline view is refreshed once per page. With 4
     * pages, refreshOddsStatus runs 4 times.
     */
    public void redrawInspiredSection() {
        if(virtualGameGroups != null){
            for (int position = 0; position < virtualGameGroups.size(); position++) {
                refreshView(position);
            }
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {

        // Uses the same type numbers as createView.
        int layoutType = virtualGameGroups.get(position).getLayoutType();
        switch (layoutType){
            case 1:
                return context.getResources().getString(R.string.virtual_accoppiata);
            case 2:
                return context.getResources().getString(R.string.virtual_trio);
            case 3:
                return context.getResources().getString(R.string.virtual_accoppiata_piazzata);
            case 7:
                return context.getResources().getString(R.string.virtual_vincente_piazzato);
            case 8:
                return context.getResources().getString(R.string.virtual_vincente_catchzone);
            default:
                return DEFAULT_SIGN;
        }

    }

    /**
     * The response must have non-null event info. Every field is replaced before
     * notifyDataSetChanged so that the rebuilt pages read the new data. Clearing the maps drops
     * the entries of the old pages, but pallineBetGroupView is kept.
     */
    public void refresh(ResponseVirtualEventRace response) {
        virtualGameGroups = response.getVirtualGameGroups();
        racers = response.getEventInfo().getRacers();
        isEachWay = response.getEventInfo().isEachWay();
        catchzones = response.getEventInfo().getCatchzones();
        aliasurl = response.getEventInfo().getAliasUrl();

        virtualAdaptersList.clear();
        compositeOutcomeViewsMap.clear();

        lastPosition = -1;
        notifyDataSetChanged();
    }

    /**
     * After this call, context is null and the listener reference is cleared.
     */
    public void release(){
        context = null;
        releaseCompositeView();
        virtualAdaptersList.clear();
        betEventListener.clear();
        virtualGameGroups.clear();
        racers.clear();
    }
    /**
     * Releases every composite view before clearing the map.
     */
    private void releaseCompositeView(){
        for(Integer i : compositeOutcomeViewsMap.keySet()){
            compositeOutcomeViewsMap.get(i).release();
        }
        compositeOutcomeViewsMap.clear();
    }
}
