/*
 * Contract for objects with a settable integer layout type and event duration.
 */
package com.melletor.mgp.bpt.dto.bet.virtual.layout;

public interface ILayoutType {
	public int getLayoutType();
	public void setLayoutType(int layoutType);
	public int getEventDuration();
	public void setEventDuration(int eventDuration);
}
