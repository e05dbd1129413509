/*
 * A system bet: a list of events plus the cardinalities chosen for them, together with the
 * computed gain. setCircularReference links each game and outcome back to its owner, and
 * SystemBetGame.getEvent and SystemBetGame equality rely on those links. avoidCircularReference
 * hands each event its own unlinking step. getEvents flattens the events through
 * toFlatSystemEvents for the ComputableBet view. Equality combines the parent's check with both
 * lists and the gain.
 */
package com.melletor.mgp.bpt.dto.bet.system;

import com.melletor.mgp.bpt.dto.bet.AbstractBet;
import com.melletor.mgp.bpt.dto.playable.in.PlayableEvent;

import java.io.Serializable;
import java.util.ArrayList;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SystemBet extends AbstractBet implements ComputableBet, Serializable {

	private ArrayList<SystemCardinality> systemCardinalityNList;
	private ArrayList<SystemEvent> eventList;
	private long gain;


	@Override
	public ArrayList<SystemCardinality> getSystemCardinalityNList() {
		return systemCardinalityNList;
	}

	public void setSystemCardinalityNList(
		ArrayList<SystemCardinality> systemCardinalityNList) {
		this.systemCardinalityNList = systemCardinalityNList;
	}

	public ArrayList<SystemEvent> getEventList() {
		return eventList;
	}

	public void setEventList(ArrayList<SystemEvent> eventList) {
		this.eventList = eventList;
	}

	@Override
	public long getGain() {
		return gain;
	}

	@Override
	public void setGain(long gain) {
		this.gain = gain;
	}
	
	/**
	 * Delegates to each event in turn. A null eventList throws NullPointerException, as it also
	 * does in setCircularReference and getEvents.
	 */
	public void avoidCircularReference(){
		for (SystemEvent systemEvent: getEventList()){
			systemEvent.avoidCircularReference();
		}
	}

	/**
	 * Run this after eventList is filled and before using SystemBetGame equality or getEvent,
	 * because this method is what sets each game's systemEvent. It also links each outcome to its
	 * game through setSystemBetGame.
	 */
	@Override
	public void setCircularReference() {
		for (SystemEvent systemEvent: getEventList()){
			for (SystemBetGame betGame: systemEvent.getSystemBetGameList()){
				betGame.setSystemEvent(systemEvent);
				for (SystemOutcome outcome: betGame.getOutcomesList()){
					outcome.setSystemBetGame(betGame);
				}
			}
		}
	}

    @Override
    public ArrayList<SystemEvent> getEvents() {
        ArrayList<SystemEvent> list = new ArrayList<>();
        for (SystemEvent systemEvent : eventList) {
            list.addAll(systemEvent.toFlatSystemEvents());
        }
        return list;
    }

	public ArrayList<PlayableEvent> getPlayableEvents() {
		return new ArrayList<PlayableEvent>(eventList);
	}

	/**
	 * Scans the list in order and returns the first entry whose cardinality matches. It returns
	 * null when nothing matches or the list is null or empty. If two entries share a cardinality,
	 * only the first can be found.
	 */
	public SystemCardinality getSystemCardinalityN(int systemCardinalityN) {
		if (systemCardinalityNList != null
		    && !systemCardinalityNList.isEmpty()) {
			for (SystemCardinality systemCardinality : systemCardinalityNList) {
				if (systemCardinality.getCardinality() == systemCardinalityN) {
					return systemCardinality;
				}
			}
		}
		return null;
	}

    @Override
    public String toString() {
        return "SystemBet{" +
                "systemCardinalityNList=" + systemCardinalityNList +
                ", eventList=" + eventList +
                ", gain=" + gain +
                '}';
    }

    @Override
	public boolean equals(Object o) {
		if (this == o) return true;
		// Uses getClass rather than instanceof, so a subclass instance never equals a SystemBet.
		if (o == null || getClass() != o.getClass()) return false;
		if (!super.equals(o)) return false;

		SystemBet bet = (SystemBet) o;

		if (gain != bet.gain) return false;
		if (eventList != null ? !eventList.equals(bet.eventList) : bet.eventList != null) return false;
		if (systemCardinalityNList != null ? !systemCardinalityNList.equals(bet.systemCardinalityNList) : bet.systemCardinalityNList != null)
			return false;

		return true;
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		result = 31 * result + (systemCardinalityNList != null
		                        ? systemCardinalityNList.hashCode() : 0);
		result = 31 * result + (eventList != null ? eventListHash() : 0);
		// Folds the 64-bit gain into an int by XORing its two halves. For example, gain 2^32+5
		// gives 1 XOR 5 = 4.
		result = 31 * result + (int) (gain ^ (gain >>> 32));
		return result;
	}

	/**
	 * Uses the same 31-multiplier scheme as List.hashCode but calls each element's hash method
	 * instead of hashCode. Null elements count as 0.
	 */
	public int eventListHash() {
		int hash = 1;
		for (SystemEvent element : eventList)
			hash = 31 * hash + (element == null ? 0 : element.hash());
		return hash;
	}

}
