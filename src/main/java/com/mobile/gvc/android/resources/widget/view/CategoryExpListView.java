/*
 * An expandable list with no group indicator that collapses the previously expanded group whenever
 * another one expands. A child click goes from the inner listener to highlightGroup, which marks
 * the selection in the adapter and refreshes it, and then to notifyGroupChanged, which reports the
 * child's Group id to a single PropertyChangeListener.
 */
package com.mobile.gvc.android.resources.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ExpandableListView;

import com.mobile.gvc.android.resources.adapter.CategoryExpAdapter;
import com.melletor.mgp.bpt.dto.program.Group;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.math.BigInteger;

public class CategoryExpListView extends ExpandableListView {

	public static final String PROPERTY_GROUP_CHANGED = "property_group_changed";
	
	private OnGroupClickListener mListener;
	private CategoryExpAdapter mAdapter;
	private PropertyChangeListener propertyChangeListener;
	
	/**
	 * Starts at 0, so the first expansion of any other group also collapses group 0.
	 */
	private int previousGroup;

	public CategoryExpListView(Context context) {
		super(context);
		// Assigned before setup, which registers it as the child click listener.
		mListener = new OnGroupClickListener();
		setup();
	}

	public CategoryExpListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mListener = new OnGroupClickListener();
		setup();
	}

	public CategoryExpListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mListener = new OnGroupClickListener();
		setup();
	}

	private void setup() {
		setGroupIndicator(null);
		setOnChildClickListener(mListener);
		
		// Only one group stays expanded at a time
		setOnGroupExpandListener(groupPosition -> {
            if (groupPosition != previousGroup) {
                // Example: expanding group 2 and then group 5 collapses 2 and stores 5. Expanding
                // 5 again collapses nothing.
                collapseGroup(previousGroup);
            }
            previousGroup = groupPosition;
        });
	}

	public void setPropertyChangeListener(PropertyChangeListener listener){
		this.propertyChangeListener = listener;
	}
	
	
	/**
	 * Only this overload stores mAdapter, which highlightGroup, closeAllGroups,
	 * returnToInitialState and child clicks all use. The adapter must therefore be set through
	 * this method first.
	 */
	public void setAdapter(CategoryExpAdapter groupAdapter) {
		super.setAdapter(groupAdapter);
		mAdapter = groupAdapter;
	}

	public void highlightGroup(long groupId, long childId) {
		mAdapter.setSelectedItem(groupId, childId);
		mAdapter.notifyDataSetChanged();
	}

	
	private void notifyGroupChanged(BigInteger groupId) {
		// With no listener set, a click still highlights but reports nothing.
		if(this.propertyChangeListener == null)
			return;
		
		//fire event
		PropertyChangeEvent event = new PropertyChangeEvent(this, PROPERTY_GROUP_CHANGED, null, groupId); 
		this.propertyChangeListener.propertyChange( event );
	}
	
	
	
	
	
	public void returnToInitialState() {
		closeAllGroups();
		mAdapter.setSelectedItem(-1, -1);
		mAdapter.notifyDataSetChanged();
	}

	public void closeAllGroups() {
		int count = mAdapter.getGroupCount();
		for (int i = 0; i < count; i++) {
			collapseGroup(i);
		}
	}

	private class OnGroupClickListener implements OnChildClickListener {

		@Override
		public boolean onChildClick(ExpandableListView parent, View view, int groupPosition, int childPosition, long id) {

			long groupId = mAdapter.getGroupId(groupPosition);
			long childId = mAdapter.getChildId(groupPosition, childPosition);
			highlightGroup(groupId, childId);
			
			// Treats every child object as a Group. The id sent out comes from that Group, not
			// from the adapter's long child id.
			Group item = (Group)mAdapter.getChild(groupPosition, childPosition);
			notifyGroupChanged( item.getGroupId() );
			
	        // Returning true marks the click as handled.
	        return true;
		}
	
	}
	
}
