/*
 * Extends Game with a link to an EventExt, set and read as is; toString prints Game's text first,
 * then the linked event through EventExt.toString, or null when none is set.
 */
package com.melletor.mgp.bpt.dto.search;

import com.melletor.mgp.bpt.dto.Game;

/** 
 * This class extends Game to add other field. See {@code Game}
 */
public class GameExt extends Game {
	
	private static final long serialVersionUID = -3961259195347415961L;

	protected EventExt eventExt;

	public EventExt getEventExt() {
		return eventExt;
	}

	public void setEventExt(EventExt eventExt) {
		this.eventExt = eventExt;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append(super.toString()).append("::GameExt{eventExt=").append(this.eventExt).append('}');
		return builder.toString();
	}

}
