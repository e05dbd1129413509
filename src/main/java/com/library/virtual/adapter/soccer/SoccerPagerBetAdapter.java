/*
 * Pages a list of VirtualBetGroupHomeMatch groups in a ViewPager, one page per group, and each
 * page holds a vertical RecyclerView driven by its own SoccerLeagueAdapter. refresh must run
 * first: it swaps in the group list and sizes virtualAdaptersList to match with null slots, and
 * createView fills those slots as pages are instantiated. refreshView and redrawSection reach
 * existing pages through the stored adapters. enableBets and refresh rely on getItemPosition
 * returning POSITION_NONE, so every page is rebuilt with the current flag and data. release drops
 * the held references.
 */
package com.library.virtual.adapter.soccer;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.library.virtual.R;
import com.library.virtual.interfaces.SoccertEventManager;
import com.library.virtual.interfaces.VirtualNativeOutcomeManager;
import com.library.virtual.util.VirtualUtils;
import com.library.virtual.widget.WrapContentPager;
import com.melletor.mgp.bpt.dto.bet.virtual.response.VirtualBetGroupHomeMatch;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SoccerPagerBetAdapter extends PagerAdapter {

    /**
     * Index of the page last made primary; stays -1 until setPrimaryItem sees a non-null page.
     */
    private int mCurrentPosition = -1;
    private Context context;
    private VirtualNativeOutcomeManager betEventListener;
    private SoccertEventManager eventManager;
    private List<VirtualBetGroupHomeMatch> virtualGameGroups = new ArrayList<>();
    /**
     * Holds one league adapter per group index, parallel to virtualGameGroups; it is null until
     * refresh runs and holds null for pages not yet instantiated.
     */
    ArrayList<SoccerLeagueAdapter> virtualAdaptersList;
    /**
     * Read only in createView, so a change reaches a page only when that page is rebuilt.
     */
    private Boolean isBetsEnabled = true;
    private String channelId;

    public SoccerPagerBetAdapter(Context context, VirtualNativeOutcomeManager listener, SoccertEventManager eventManager, String channelId ) {
        this.context = context;
        this.betEventListener = listener;
        this.eventManager = eventManager;
        this.channelId = channelId;
    }

    @Override
    public Object instantiateItem(ViewGroup collection, int position) {
        View view = createView(collection, position);
        collection.addView(view);
        return view;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        View view = (View) object;
        // The container must be a WrapContentPager or this cast throws; measuring the primary page
        // lets the pager size itself to that page's content.
        WrapContentPager pager = (WrapContentPager) container;
        if (view != null) {
            mCurrentPosition = position;
            pager.measureCurrentView(view);
        }
    }

    public void enableBets(Boolean isEnabled){
        isBetsEnabled = isEnabled;
        notifyDataSetChanged();
    }

    private View createView(ViewGroup container, int position) {

        View view = LayoutInflater.from(this.context).inflate(R.layout.virtual_soccer_bet_layout, container, false);

        RecyclerView betList = view.findViewById(R.id.betList);
        betList.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Auto-measure together with WRAP_CONTENT lets the list take the height of its rows
        // instead of a fixed size.
        betList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean isAutoMeasureEnabled() {
                return true;
            }
        });
        // The list does not take part in nested scrolling with its parent.
        betList.setNestedScrollingEnabled(false);
        betList.setHasFixedSize(false);
        betList.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL));
        // position must be below getCount; the new adapter captures isBetsEnabled as it is at this
        // moment.
        final SoccerLeagueAdapter leagueAdapter = new SoccerLeagueAdapter(channelId, virtualGameGroups.get(position), context, isBetsEnabled);
        leagueAdapter.setListeners(betEventListener, eventManager);
        betList.setAdapter(leagueAdapter);

        try {
            // Stores the adapter for refreshView; if refresh has not run, or the index is out of
            // range, the exception is only logged and the page is shown but refreshView cannot
            // reach it.
            virtualAdaptersList.set(position, leagueAdapter);
        } catch (Exception e) {
            Log.e("","",e);
        }

        return view;
    }

    @Override
    public void destroyItem(ViewGroup collection, int position, Object view) {
        collection.removeView((View) view);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager treat every page as gone on notifyDataSetChanged, so it
        // destroys and re-instantiates them all, and each rebuilt page gets a fresh
        // SoccerLeagueAdapter.
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return virtualGameGroups != null ? virtualGameGroups.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public void refreshView(int pos) {
        try {
            // A null list, or a null slot for a page not yet instantiated, raises an exception
            // that is caught and logged, so the call does nothing for that page.
            Log.v("SoccerPagerBetAdapter", "refreshView current pos " + pos + " virtualadapterlist zise " + virtualAdaptersList.size());
            if (virtualAdaptersList != null &&virtualAdaptersList.size() > pos)
                virtualAdaptersList.get(pos).notifyDataSetChanged();
        } catch (Exception e) {
            Log.e("", "SoccerPagerBetAdapter :: refreshview catch error :: ", e);
        }
    }

    /**
     * Notifies every stored league adapter, so existing pages redraw their rows without rebuilding
     * the pager.
     */
    public void redrawSection() {
        if (virtualGameGroups != null) {
            for (int i = 0; i < virtualGameGroups.size(); i++) {
                refreshView(i);
            }
        }
    }

    @Override
    public CharSequence getPageTitle(int index) {
        // index must be a valid group index; the title is the group's bet description passed
        // through VirtualUtils.checkString with "-" as its second argument, then upper-cased.
        return VirtualUtils.checkString(virtualGameGroups.get(index).getBetDescription(), "-").toUpperCase();
    }

    public void refresh(List<VirtualBetGroupHomeMatch> allBets) {
        // Keeps a reference to the caller's list, not a copy, so release later clears that same
        // list.
        virtualGameGroups = allBets;
        int size = 0;
        if (allBets.size() != 0)
            size = allBets.size();
        Log.v("SoccerPagerBetAdapter", "virtualGameGroups size is "+size);
        // nCopies gives size null slots, copied into a mutable ArrayList so that set works; with 3
        // groups the list starts as [null, null, null].
        virtualAdaptersList = new ArrayList<>(Collections.<SoccerLeagueAdapter>nCopies(size, null));
        notifyDataSetChanged();
    }

    public void release() {
        // After this the adapter has no context or listeners, so no page should be instantiated
        // again; virtualGameGroups.clear also empties the list the caller passed to refresh.
        context = null;
        if (virtualAdaptersList != null)
            virtualAdaptersList.clear();
        betEventListener = null;
        eventManager = null;
        virtualGameGroups.clear();
    }
}
