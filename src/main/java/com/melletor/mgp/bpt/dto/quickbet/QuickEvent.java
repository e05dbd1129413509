package com.melletor.mgp.bpt.dto.quickbet;

import com.melletor.mgp.bpt.dto.Event;

/**
 * The event of a quick-bet game.
 */
public class QuickEvent extends Event {

	private static final long serialVersionUID = -114461688415719859L;

	@Override
	public String toString() {
		return "QuickEvent{}" + super.toString();
	}
}
