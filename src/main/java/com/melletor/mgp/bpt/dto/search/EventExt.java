/*
 * Extends Event with a sport description, a live flag and a category id, all plain fields with
 * getters and setters and no checks; live and categoryId default to false and 0 when never set.
 */
package com.melletor.mgp.bpt.dto.search;

import com.melletor.mgp.bpt.dto.Event;

import java.io.Serializable;

/**
 * This class extends Event to add other field. Sport description and
 * whether event is live. See {@code Event}
 */
public class EventExt extends Event implements Serializable {

	private static final long	serialVersionUID	= 645546077375443014L;


	/**
	 * Stored as given; it may be null and then prints as null.
	 */
	protected String sportDescription;
	
	protected boolean live;

	protected int categoryId;

	public String getSportDescription() {
		return sportDescription;
	}

	public void setSportDescription(String sportDescription) {
		this.sportDescription = sportDescription;
	}

	public boolean getLive() {
		return live;
	}

	public void setLive(boolean live) {
		this.live = live;
	}


	public int getCategoryId() {
	    return categoryId;
	}

	public void setCategoryId(int categoryId) {
	    this.categoryId = categoryId;
	}
		
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.melletor.mgp.bpt.dto.Event#toString()
	 */
	@Override
	public String toString() {
		// Prints this class's three fields first, then Event's own text after a space.
		StringBuilder builder = new StringBuilder();
		builder.append("EventExt{sportDescription='");
		builder.append(this.sportDescription);
		builder.append("', live=");
		builder.append(this.live);
		builder.append(", categoryId=");
		builder.append(this.categoryId);
		builder.append("} ");
		builder.append(super.toString());
		return builder.toString();
	}

}
