/*
 * A system bet on virtual events that holds the chosen cardinalities and the events, each event
 * owning its games, and exposes them through the ComputableBet view as generic events and
 * cardinalities. Games point back to their event, so the object graph contains a cycle.
 * avoidCircularReference clears those back-links and setCircularReference rebuilds them from the
 * event lists. Equality compares the base bet plus both lists, while hashCode walks the events
 * through their own hash() method.
 */
package com.melletor.mgp.bpt.dto.bet.system.virtual;

import com.melletor.mgp.bpt.dto.bet.system.ComputableBet;
import com.melletor.mgp.bpt.dto.bet.system.ComputableEvent;
import com.melletor.mgp.bpt.dto.bet.system.SystemCardinality;
import com.melletor.mgp.bpt.dto.bet.virtual.AbstractBet;

import java.io.Serializable;
import java.util.ArrayList;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class VirtualSystemBet extends AbstractBet implements ComputableBet, Serializable {

    private ArrayList<SystemCardinality> cardinalityList;

    private ArrayList<VirtualSystemEvent> eventList;

    public ArrayList<SystemCardinality> getCardinalityList() {
        return cardinalityList;
    }

    public void setCardinalityList(ArrayList<SystemCardinality> cardinalityList) {
        this.cardinalityList = cardinalityList;
    }

    public ArrayList<VirtualSystemEvent> getEventList() {
        return eventList;
    }

    public void setEventList(ArrayList<VirtualSystemEvent> eventList) {
        this.eventList = eventList;
    }

    /**
     * Sets each game's event link to null so a serializer walking the fields does not loop between
     * event and game; eventList must be non-null here or the loop throws NullPointerException.
     */
    public void avoidCircularReference() {
        for (VirtualSystemEvent systemEvent : this.getEventList()) {
            systemEvent.avoidCircularReference();
        }
    }

    /**
     * Every game of every event gets its owning event back, so getEvent() and toString on games
     * see it again; both eventList and each event's game list must be non-null.
     */
    @Override
    public void setCircularReference() {
        for (VirtualSystemEvent event : getEventList()) {
            for (VirtualSystemBetGame game : event.getSystemBetGameList()) {
                game.setSystemEvent(event);
            }
        }
    }

    @Override
    public ArrayList<ComputableEvent> getEvents() {
        // A fresh copy typed as ComputableEvent, so callers changing it do not alter eventList; a
        // null eventList makes the copy constructor throw NullPointerException.
        return new ArrayList<ComputableEvent>(eventList);
    }

    @Override
    public ArrayList<SystemCardinality> getSystemCardinalityNList() {
        return cardinalityList;
    }

    /**
     * Linear search returning the first entry whose cardinality matches, e.g. asking for 3 with
     * entries for 2 and 3 returns the second; null when the list is null, empty or has no match.
     */
    public SystemCardinality getSystemCardinalityN(final int cardinality) {
        if(cardinalityList != null && !cardinalityList.isEmpty()) {
            for (SystemCardinality systemCardinality : cardinalityList) {
                if(systemCardinality.getCardinality() == cardinality) {
                    return systemCardinality;
                }
            }
        }
        return null;
    }

    public String toString() {
        return "SystemBet{" +
                "cardinalityList=" + cardinalityList +
                ", eventList=" + eventList +
                '}';
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        VirtualSystemBet that = (VirtualSystemBet) o;

        if (eventList != null ? !eventList.equals(that.eventList) : that.eventList != null) return false;
        if (cardinalityList != null ? !cardinalityList.equals(that.cardinalityList) : that.cardinalityList != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (cardinalityList != null ? cardinalityList.hashCode() : 0);
        // Uses eventListHash instead of the list's own hashCode so each event contributes its
        // hash() result rather than its identity-code hashCode.
        result = 31 * result + (eventList != null ? eventListHash() : 0);
        return result;
    }

    /**
     * Same 31-based fold as List.hashCode, starting at 1 with 0 for null elements; callers must
     * ensure eventList is non-null, as hashCode does.
     */
    public int eventListHash() {
        int result = 1;
        for(VirtualSystemEvent e : eventList) {
            result = 31*result + (e == null ? 0 : e.hash());
        }
        return result;
    }
}
