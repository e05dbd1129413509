/*
 * Layout model that wraps an event and its position, plus two pieces of mutable display state. One
 * is a flag for whether all game groups are visible, which starts false and can only be toggled.
 * The other is an int start position for added game groups, which starts at 0.
 */
package com.melletor.mobile.bos.eurobet.antepost.model;

import com.mibetia.android.sport.core.prematch.model.LayoutModel;
import com.melletor.mgp.bpt.dto.Event;

public class EventModel implements LayoutModel {

    private Event event;
    private boolean allGameGroupsVisible = false;
    private int position;

    private int gameGroupAddStartPos = 0;

    public EventModel(Event pEvent, int pPosition) {
        event = pEvent;
        position = pPosition;
    }

    public Event getEvent() {
        return event;
    }

    public int getPosition() {
        return position;
    }

    public int getGameGroupAddStartPos() {
        return gameGroupAddStartPos;
    }

    public void setGameGroupAddStartPos(int gameGroupAddStartPos) {
        this.gameGroupAddStartPos = gameGroupAddStartPos;
    }

    public boolean isAllGameGroupsVisible() {
        return allGameGroupsVisible;
    }

    /**
     * Flips the flag, so two calls restore the original value; no setter takes an explicit value.
     */
    public void switchAllGameGroupVisible() {
        allGameGroupsVisible = !allGameGroupsVisible;
    }

}
