/*
 * Relays ViewPager page callbacks as java.beans PropertyChangeEvents to every registered listener,
 * one after another in the order they were added. A page selection carries the new position as its
 * new value. The start of a drag and the return to idle each fire an event with no values, while
 * the settling state and per-frame scroll offsets fire nothing.
 */
package com.mobile.gvc.android.resources.widget.scroll.horizontal;

import androidx.viewpager.widget.ViewPager;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

public class ViewPagerListener implements ViewPager.OnPageChangeListener {

	public static final String PROPERTY_NAME_SELECTION_CHANGED = "selectionChanged";

	public static final String PROPERTY_NAME_SCROLL_IN_PROGRESS = "scrollInProgress";

	public static final String PROPERTY_NAME_SCROLL_END = "scrollEnd";
	
	/**
	 * A listener added twice receives each event twice.
	 */
	private List<PropertyChangeListener> listenerList = new ArrayList<>();

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		
	}

	@Override
	public void onPageSelected(int position) {

		notifyPropertyChangeEvent(this, PROPERTY_NAME_SELECTION_CHANGED,
				null, position);
	}
	
	@Override
	public void onPageScrollStateChanged(int state) {
		if (state == ViewPager.SCROLL_STATE_DRAGGING) {
			notifyPropertyChangeEvent(this, PROPERTY_NAME_SCROLL_IN_PROGRESS,
					null, null);
		} else if (state == ViewPager.SCROLL_STATE_IDLE) {
			notifyPropertyChangeEvent(this, PROPERTY_NAME_SCROLL_END,
					null, null);
		}
	}

	protected void notifyPropertyChangeEvent(Object source,
			String propertyName, Object oldValue, Object newValue ) {
		
		// One event object is built per notification and shared by all listeners.
		PropertyChangeEvent event = new PropertyChangeEvent(source, propertyName, oldValue, newValue); 
		for (PropertyChangeListener listener : listenerList) {
			listener.propertyChange(event);
		}
	}
	
	
	/**
	 * Adds a listener notified of page events
	 * @param listener
	 */
	public void addPropertyChangeListener(PropertyChangeListener listener) {
		this.listenerList.add(listener);
	}

}
