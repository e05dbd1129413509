/*
 * Contract for responses that expose one event, its code, live status and game lookup by code.
 */
package com.melletor.mgp.bpt.dto.program.response.adapter;

import com.melletor.mgp.bpt.dto.Event;
import com.melletor.mgp.bpt.dto.Game;

public interface ResponseEvent{
	int getCode();
	Event getEvent();
	Game getGame(int gameCode);
	boolean isLive();
 }
