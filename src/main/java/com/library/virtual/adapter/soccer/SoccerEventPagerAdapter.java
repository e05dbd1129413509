/*
 * Builds one ViewPager page per event match. Each page is a vertical RecyclerView whose
 * SoccerEventAdapter shows that match's bet groups. Adapters are stored by page position as pages
 * are created, so refreshView and redrawSection can redraw pages that were built and skip
 * positions that never were. Each page object is the inflated view itself, which is why
 * isViewFromObject compares by identity.
 */
package com.library.virtual.adapter.soccer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.library.virtual.R;
import com.library.virtual.interfaces.VirtualNativeOutcomeManager;
import com.melletor.mgp.bpt.dto.bet.virtual.response.VirtualEventMatch;

import java.util.List;

public class SoccerEventPagerAdapter extends PagerAdapter {

    private List<VirtualEventMatch> eventList;
    private Context mContext;
    /**
     * Has one slot per event match, sized from the list given to the constructor. A slot stays
     * null until its page is first instantiated and keeps its last adapter after the page is
     * destroyed.
     */
    private SoccerEventAdapter[] virtualAdaptersList;
    private VirtualNativeOutcomeManager virtualNativeOutcomeManager;

    public SoccerEventPagerAdapter(FragmentManager fm, Context context, List<VirtualEventMatch> eventMatchList, VirtualNativeOutcomeManager virtualNativeOutcomeManager) {
        mContext = context;
        eventList = eventMatchList;
        virtualAdaptersList = new SoccerEventAdapter[eventMatchList.size()];
        this.virtualNativeOutcomeManager = virtualNativeOutcomeManager;
    }

    @Override
    public Object instantiateItem(ViewGroup collection, int position) {
        View view = createView(collection, position);
        collection.addView(view);
        return view;
    }

    private View createView(ViewGroup collection, int position) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View layout = inflater.inflate(R.layout.virtual_soccer_bet_layout, collection, false);

        RecyclerView betListRecyclerView = layout.findViewById(R.id.betList);
        // Replaces the inflated layout params with LinearLayout params: full width, with the
        // height wrapping the rows.
        betListRecyclerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        betListRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        betListRecyclerView.setHasFixedSize(true);

        VirtualEventMatch eventMatch = eventList.get(position);

        SoccerEventAdapter virtualEventManager = new SoccerEventAdapter(eventMatch.getBetGroupList(), virtualNativeOutcomeManager);
        betListRecyclerView.setAdapter(virtualEventManager);
        // Kept so that refreshView can reach this page's adapter; a page created again overwrites
        // the slot with its new adapter.
        virtualAdaptersList[position] = virtualEventManager;

        return layout;
    }

    /**
     * Redraws one page with its current data and selection state; positions whose page was never
     * created are skipped.
     */
    public void refreshView(int itemToRefresh){
        if (virtualAdaptersList[itemToRefresh] != null) {
            virtualAdaptersList[itemToRefresh].notifyDataSetChanged();
        }
    }

    public void redrawSection(){
        if (eventList != null) {
            for (int i = 0; i < eventList.size(); i++) {
                refreshView(i);
            }
        }
    }

    @Override
    public int getCount() {
        return eventList != null ? eventList.size() : 0;
    }

    @Override
    public void destroyItem(ViewGroup collection, int position, Object view) {
        // Only the view is removed here; its adapter stays in virtualAdaptersList.
        collection.removeView((View) view);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return (view == object);
    }
}
