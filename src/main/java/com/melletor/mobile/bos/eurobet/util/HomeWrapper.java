/*
 * Holds the home list items with their section positions; setItems first passes the items through
 * PsqfBosUtil.home when the flag is set, otherwise it stores the given list.
 */
package com.melletor.mobile.bos.eurobet.util;

import com.mibetia.android.sport.core.psqf.PsqfBosUtil;

import java.util.LinkedList;

public class HomeWrapper{
	LinkedList<Object> items;
	private int[] sectionPositions;
	
	public LinkedList<Object> getItems() {
		return items;
	}
	public void setItems(LinkedList<Object> items, boolean isPsqfEnabled) {
	    this.items = isPsqfEnabled ? PsqfBosUtil.home(items) : items;
	}
	public int[] getSectionPositions() {
		return sectionPositions;
	}
	public void setSectionPositions(int[] sectionPositions) {
		this.sectionPositions = sectionPositions;
	}
	
	
	
}
