/*
 * A serializable data object for one event in a system bet, holding program and event codes, a
 * date, fixed and live flags, and its list of SystemBetGame. Equality and hashCode use only the
 * two codes, while hash() also folds in the fixed flag and the hash() of each game. It turns its
 * games into GameIn objects for the playable side, and it can split itself into one cloned event
 * per outcome. avoidCircularReference clears the back-links from games and outcomes to their
 * parents, and the flattening step relinks the cloned back-links only where the source had them.
 */
package com.melletor.mgp.bpt.dto.bet.system;

import com.melletor.mgp.bpt.dto.playable.in.GameIn;
import com.melletor.mgp.bpt.dto.playable.in.PlayableEvent;
import com.melletor.mgp.bpt.dto.util.DtoUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.SerializationUtils;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * The derived getters getGames, getProgramId and getEventId, plus eventDate, are left out of JSON,
 * and unknown input properties are skipped.
 */
@JsonIgnoreProperties(value = { "eventDate", "games", "programId", "eventId"}, ignoreUnknown = true)
public class SystemEvent implements Serializable, PlayableEvent, ComputableEvent {

    private int programCode;

    private int eventCode;

    private Date eventDate;

    private boolean fixed;

    private Boolean live;

    private ArrayList<SystemBetGame> systemBetGameList;


    // Only programCode and eventCode count, so two events with different games or flags are equal;
    // this matches hashCode.
    @Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof SystemEvent)) return false;

		SystemEvent that = (SystemEvent) o;

		if (eventCode != that.eventCode) return false;
		if (programCode != that.programCode) return false;

		return true;
	}


	@Override
	public int hashCode() {
		int result = programCode;
		result = 31 * result + eventCode;
		return result;
	}

	
	// A content hash, separate from hashCode. Example with fixed=true, programCode 2, eventCode 3
	// and a null list: 1 → 31+2=33 → 33*31+3=1026 → 1026*31+0=31806.
	public int hash() {
		int result = fixed ? 1 : 0;
		result = 31 * result + programCode;
		result = 31 * result + eventCode;
		result = 31 * result + (systemBetGameList != null ? systemBetGameListHash() : 0);
		return result;
	}
	
	
	// Folds the same way as List.hashCode but uses each game's hash(), and a null game counts as
	// 0. The list must be non-null, and hash() checks this before calling.
	public int systemBetGameListHash() {
		int h = 1;
		for (SystemBetGame systemBetGame : systemBetGameList) {
			int x = (systemBetGame == null) ? 0 : systemBetGame.hash() ;
			h = 31 * h + x;
		}
		return h;
	}


    // Returns null rather than an empty list when there is no game list. Each GameIn gets the game
    // code, the sub-game code list and the outcomes converted by DtoUtils.
    @Override
    public List<GameIn> gameInList() {

        if ( systemBetGameList == null ) {
            return null;
        }

        List<GameIn> gameInList = new ArrayList<GameIn>();

        for (SystemBetGame sbg : systemBetGameList) {

            GameIn gameIn = new GameIn( sbg.getGameCode() );
            gameIn.setSubGameCodeList( sbg.getSubGameCodeList() );
            gameIn.setOutcomesSelected( DtoUtils.convertSystemOutcomes( sbg.getOutcomesList() ) );
            gameInList.add( gameIn );
        }

        return gameInList;
    }


    public void setSystemBetGameList(ArrayList<SystemBetGame> systemBetGameList) {
		
		this.systemBetGameList = systemBetGameList;
	}


	public ArrayList<SystemBetGame> getSystemBetGameList() {
		return systemBetGameList;
	}


	@Override
	public boolean isFixed() {

        return fixed;
	}


    // The games are copied into a new list typed as ComputableGame, so adding to or removing from
    // it leaves systemBetGameList unchanged.
    @Override
    public ArrayList<ComputableGame> getGames() {
        return new ArrayList<ComputableGame>( systemBetGameList );
    }


    public void setFixed(boolean fixed) {
		this.fixed = fixed;
	}


    @Override
	public int getProgramCode() {
		return programCode;
	}

    public void setProgramCode(int programCode) {
		this.programCode = programCode;
	}

    @Override
    public void filterGames(List<Integer> list, int targetSize) {
    }

    // programId and eventId are just the int codes widened to long.
    @Override
    public long getProgramId() {
        return programCode;
    }

    @Override
    public int getEventCode() {
        return eventCode;
    }


    @Override
    public long getEventId() {
        return eventCode;
    }


    public void setEventCode(int eventCode) {
		this.eventCode = eventCode;
	}


    @Override
    public Date getEventDate() {
        return eventDate;
    }


    // Sets each game's event link and each outcome's game link to null. Afterwards
    // SystemOutcome.toString prints its short form, and any later flattening leaves those links
    // null in the clones.
    @Override
    public void avoidCircularReference() {

        if ( systemBetGameList == null ) {
            return;
        }

        for ( SystemBetGame game : systemBetGameList ) {

            game.setSystemEvent( null );

            if ( game.getOutcomesList() == null ) {
                continue;
            }

            for ( SystemOutcome outcome : game.getOutcomesList() ) {
                outcome.setSystemBetGame( null );
            }
        }

    }

    public void setEventDate(Date eventDate) {
		this.eventDate = eventDate;
	}


	@Override
	public Boolean isLive() {
		return live;
	}


	public void setLive(Boolean live) {
		this.live = live;
	}


	@Override
	public String toString() {
		return "\nSystemEvent{" +
				"fixed=" + fixed +
				", programCode=" + programCode +
				", eventCode=" + eventCode +
                ", eventDate=" + eventDate +
                ", systemBetGameList=" + systemBetGameList +
				'}';
	}


    /**
     * Returns true only if every game of the event has comboAams equal to 1.
     */
    public boolean containsMixableOutcomes() {

        // A null list gives false. An empty list gives true, because the loop never runs.
        if (systemBetGameList == null)
            return false;

        for (SystemBetGame systemBetGame : systemBetGameList) {
            if (systemBetGame.getComboAams() != 1)
                return false;
        }
        return true;
    }


    /**
     *
     * Return the flat list of {@link SystemEvent} provided by the mixable
     * outcomes ( if any )
     */
    public List<SystemEvent> toFlatSystemEvents() {

        List<SystemEvent> flatEvents = new ArrayList<SystemEvent>();

        // When the event is not mixable, the result holds this same instance, not a copy.
        if (containsMixableOutcomes())
            flatEvents = toFlatSystemEventList();
        else
            flatEvents.add(this);

        return flatEvents;
    }


    // Builds one deep-cloned event for each outcome of each game, and each clone holds a single
    // game with that single outcome. For example, games with 2 and 3 outcomes give 5 events, and a
    // game with a null outcome list adds none.
    private List<SystemEvent> toFlatSystemEventList() {

        List<SystemEvent> flatEvents = new ArrayList<SystemEvent>();

        if (systemBetGameList == null)
            return flatEvents;

        for (SystemBetGame systemBetGame : systemBetGameList) {

            if (systemBetGame.getOutcomesList() == null)
                continue;

            for (SystemOutcome systemOutcome : systemBetGame.getOutcomesList()) {

                // The serialization clone copies the whole event with all its games, so its list
                // is replaced by a fresh one that will hold only the current game.
                SystemEvent systemEvent = (SystemEvent) SerializationUtils.clone(this);
                systemEvent.setSystemBetGameList(new ArrayList<SystemBetGame>());

                SystemBetGame systemBetGameCloned = (SystemBetGame) SerializationUtils.clone(systemBetGame);

                ArrayList<SystemOutcome> systemOutcomeList = new ArrayList<SystemOutcome>();
                // Each separate clone call brings its own copy of any parents, so the back-links
                // are pointed at this loop's cloned game and event, and only where the source link
                // was non-null.
                SystemOutcome systemOutcomeCloned = (SystemOutcome) SerializationUtils.clone(systemOutcome);
                systemOutcomeCloned
                        .setSystemBetGame(systemOutcomeCloned.getSystemBetGame() != null ? systemBetGameCloned : null);
                systemOutcomeList.add(systemOutcomeCloned);

                systemBetGameCloned.setOutcomesList(systemOutcomeList);
                systemBetGameCloned
                        .setSystemEvent(systemBetGameCloned.getSystemEvent() != null ? systemEvent : null);

                systemEvent.getSystemBetGameList().add(systemBetGameCloned);

                flatEvents.add(systemEvent);
            }
        }

        return flatEvents;
    }

}
