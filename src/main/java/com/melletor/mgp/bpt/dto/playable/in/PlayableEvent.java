package com.melletor.mgp.bpt.dto.playable.in;

import java.util.List;

/**
 * Exposes an event's program and event codes, a nullable Boolean live flag and its games.
 */
public interface PlayableEvent {

	public int getProgramCode();
	
	public int getEventCode();
	
	Boolean isLive();
	
	List<GameIn> gameInList();
}
