/*
 * Serves one pager page per league group, each backed by a new league-mode BetFragmentList.
 * setGroupList rebuilds the fragment list and notifies the pager. Since getItemPosition returns
 * POSITION_NONE, every notification makes the pager discard and recreate all pages.
 */
package com.melletor.mobile.bos.eurobet.antepost.adapter;

import android.os.Parcelable;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.melletor.mgp.bpt.dto.program.Group;
import com.melletor.mobile.bos.eurobet.antepost.fragment.BetFragmentList;

import java.util.ArrayList;
import java.util.List;

public class LeaguePagerBetAdapter extends FragmentStatePagerAdapter  {
	private List<Group> groups;
	private ArrayList<BetFragmentList> frags = new ArrayList<BetFragmentList>();

	public Fragment getItem(int i) {
		return frags.get(i);
	}

	public LeaguePagerBetAdapter(FragmentManager fm) {
		super(fm);
	}
	
	@Override
	public int getCount() {
		return groups != null ? groups.size() : 0;
	}
	


	public void setGroupList(List<Group> groups) {
		// The fragment at index i belongs to the group at index i. groups must not be null.
		frags.clear();
		for( int i =0;i<groups.size();i++ ){
			BetFragmentList betFrag = BetFragmentList.newInstance(BetFragmentList.LEAGUE_MODE);
			frags.add(i, betFrag);
		}
		this.groups = groups;
		notifyDataSetChanged();
	}

	/**
	 * Checks the fragment list, which has as many entries as there are groups after setGroupList.
	 */
	public boolean isEmpty(){
		return frags.size() == 0;
	}
	
	@Override
	public CharSequence getPageTitle(int position) {
		// Needs setGroupList to have run first, so that groups is set.
		return groups.get(position).getName();
	}

	// Failures while restoring the fragments' state are logged and ignored
    @Override
    public void restoreState(Parcelable savedState, ClassLoader classLoader) {
    	try{
    		super.restoreState(savedState, classLoader);
    	} catch (Exception exception) {
    		Log.e("TAG", "Error Restore State of Fragment : " + exception.getMessage(),exception);
    	}
    }

	@Override
	public int getItemPosition(Object object){
		return POSITION_NONE;
	}

	
}
