/*
 * Pager adapter that shows one bet-list page per category of a single event. refreshBets takes the
 * event's response, stores its category list and builds one fragment per category. getItem then
 * hands each fragment the event and that category's games from the category-to-games map.
 */
package com.melletor.mobile.bos.eurobet.antepost.adapter;

import android.content.Context;
import android.os.Parcelable;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.melletor.mgp.bpt.dto.Game;
import com.melletor.mgp.bpt.dto.program.Category;
import com.melletor.mgp.bpt.dto.program.response.adapter.ResponseGamesAndGroupByEvent;
import com.melletor.mobile.bos.eurobet.antepost.fragment.BetFragmentList;

import java.util.ArrayList;
import java.util.List;

public class EventPagerBetAdapter extends FragmentStatePagerAdapter {

   /**
    * Index i of frags is the page for categories.get(i). refreshBets rebuilds both lists together
    * so they keep the same length.
    */
   private ArrayList<BetFragmentList> frags = new ArrayList<>();
   private List<Category> categories;

    ResponseGamesAndGroupByEvent responseGamesByEvent;

    public EventPagerBetAdapter(FragmentManager fm, Context context) {
        super(fm);
    }

    @Override
    public Fragment getItem(final int position) {

        BetFragmentList betFragmentList = frags.get(position);
        Category category = categories.get(position);

        List<Game> gameList = responseGamesByEvent.getCategoryGameMap().get(category.getCategoryId());
        betFragmentList.setEventData(responseGamesByEvent.getEvent(), gameList);
        return betFragmentList;
    }

    @Override
    public int getCount() {
        // Shows no pages until refreshBets has supplied a category list.
        return categories != null ? categories.size() : 0;
    }


    public void refreshBets(ResponseGamesAndGroupByEvent responseGamesByEvent) {
        this.responseGamesByEvent = responseGamesByEvent;

        this.categories = responseGamesByEvent.getCategoryList();
        this.frags.clear();
        for (int i = 0; i < categories.size(); i++){
            frags.add(i, BetFragmentList.newInstance(BetFragmentList.EVENT_MODE));
        }

        notifyDataSetChanged();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        Category category = categories.get(position);
        return category.getName();
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {

        try {
            // If restoring saved pager state throws, the error is logged and the pager goes on
            // without that state.
            super.restoreState(state, loader);
        } catch (Exception e) {
            Log.e("TAG", "Error Restore State of Fragment : " + e.getMessage(), e);
        }
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes the pager drop and request every page again after
        // notifyDataSetChanged, so the fragments built by refreshBets replace the old ones.
        return POSITION_NONE;
    }

    public Object invalidateSection(int position) {
        return null;
    }

}
