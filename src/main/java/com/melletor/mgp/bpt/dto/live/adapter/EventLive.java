/*
 * Extends Event with live-match data: team images, per-team score arrays, elapsed time, a quoted
 * flag, streaming provider, stats text, team name arrays, partial scores, won sets and rapid-game
 * details. Most members are plain accessors. Two getters are annotated as JSON properties and
 * derive the published rapid flag and count from both the stored flag and the stored count.
 * toString writes the score arrays element by element. HomeSectionByEventLive, LiveLeague and
 * LiveSport filter or split event lists on isQuoted.
 */
package com.melletor.mgp.bpt.dto.live.adapter;

import com.melletor.mgp.bpt.dto.Event;

import java.io.Serializable;
import java.util.Arrays;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Rich DTO for single shot info in live page
 * 
 */
public class EventLive extends Event implements Serializable {

	/**
	 * Three status codes, 0, 1 and 2; no member of this class reads or stores them.
	 */
	public static final int STATUS_EVENT_LIVE_TO_BE_STARTED = 0;
	public static final int STATUS_EVENT_LIVE_LIVE = 1;
	public static final int STATUS_EVENT_LIVE_ENDED = 2;

	private static final long serialVersionUID = 2252778165096055544L;

	private String team1UriImage;
	private String team2UriImage;

	private int[] team1Scores;
	private int[] team2Scores;
	private String elapsedTime;
    /**
     * Filter key for other classes: HomeSectionByEventLive keeps only quoted events, and
     * LiveLeague.removeEvents drops either the quoted or the unquoted ones.
     */
    private boolean quoted;

	private int streamingProvider;
	private String eventStatsDescription;
	private String[] team1names;
	private String[] team2names;
	private int partialTeam1;
	private int partialTeam2;
	private int currentWinTeam;

	private int[] wonSets;
    /**
     * rapid and rapidGamesNumber are stored independently; the plain accessors return them as set,
     * while the JSON getters below combine them.
     */
    private boolean rapid;
    private int rapidGamesNumber;
    private int safeRapidGamesNumber;

    public int getSafeRapidGamesNumber() {
        return safeRapidGamesNumber;
    }

    public void setSafeRapidGamesNumber(int safeRapidGamesNumber) {
        this.safeRapidGamesNumber = safeRapidGamesNumber;
    }

    public int[] getWonSets() {
        return wonSets;
    }

    public void setWonSets(int[] wonSets) {
        this.wonSets = wonSets;
    }

    public boolean isQuoted() {
        return quoted;
    }

    public void setQuoted(boolean quoted) {
        this.quoted = quoted;
    }

    public String getElapsedTime() {
		return elapsedTime;
	}

	public void setElapsedTime(String elapsedTime) {
		this.elapsedTime = elapsedTime;
	}

	public String getTeam1UriImage() {
		return team1UriImage;
	}

	public void setTeam1UriImage(String team1UriImage) {
		this.team1UriImage = team1UriImage;
	}

	public int[] getTeam1Scores() {
		return team1Scores;
	}

	public void setTeam1Scores(int[] team1Scores) {
		this.team1Scores = team1Scores;
	}

	public String getTeam2UriImage() {
		return team2UriImage;
	}

	public void setTeam2UriImage(String team2UriImage) {
		this.team2UriImage = team2UriImage;
	}

	public int[] getTeam2Scores() {
		return team2Scores;
	}

	public void setTeam2Scores(int[] team2Scores) {
		this.team2Scores = team2Scores;
	}

	public int getStreamingProvider() { return streamingProvider; }

	public void setStreamingProvider(int streamingProvider) { this.streamingProvider = streamingProvider; }

	public String getEventStatsDescription() { return eventStatsDescription; }

	public void setEventStatsDescription(String eventStatsDescription) { this.eventStatsDescription = eventStatsDescription; }

	public int getPartialTeam1() { return partialTeam1; }

	public void setPartialTeam1(int partialTeam1) { this.partialTeam1 = partialTeam1; }

	public int getPartialTeam2() { return partialTeam2; }

	public void setPartialTeam2(int partialTeam2) { this.partialTeam2 = partialTeam2; }

	public String[] getTeam1names() { return team1names; }

	public void setTeam1names(String[] team1names) { this.team1names = team1names; }

	public String[] getTeam2names() { return team2names; }

	public void setTeam2names(String[] team2names) { this.team2names = team2names; }

	public int getCurrentWinTeam() { return currentWinTeam; }

	public void setCurrentWinTeam(int currentWinTeam) { this.currentWinTeam = currentWinTeam; }

    /**
     * JSON value for rapidGamesNumber is always 1 when rapid is set, whatever the stored count,
     * and otherwise the count itself. rapid=true with 3 stored gives 1, rapid=false with 3 gives
     * 3, and rapid=false with 0 gives 0.
     */
    @JsonProperty("rapidGamesNumber")
    public int getRapidGamesNumberJson() {
        return rapid? 1: rapidGamesNumber;
    }

    public int getRapidGamesNumber() {
        return rapidGamesNumber;
    }

    public void setRapidGamesNumber(int rapidGamesNumber) {
        this.rapidGamesNumber = rapidGamesNumber;
    }

    /**
     * The JSON rapid flag is true when the stored flag is set or the count is positive:
     * rapid=false with count 2 gives true, and rapid=false with 0 or a negative count gives false.
     */
    @JsonProperty("rapid")
    public boolean isRapidJson() {
        return rapid || rapidGamesNumber > 0;
    }

    public boolean isRapid() {
        return rapid;
    }

    public void setRapid(boolean rapid) {
        this.rapid = rapid;
    }

	@Override
	public String toString() {
		// Starts from Event's string and appends this class's fields after an ::EventLive marker.
		StringBuilder b = new StringBuilder(super.toString());
		b.append("::EventLive{");
		b.append("elapsedTime='").append(elapsedTime).append('\'');
		b.append(", team1Description='").append(getTeam1Description()).append('\'');
		b.append(", team1UriImage='").append(team1UriImage).append('\'');
		// A null score array prints as the word null; otherwise the values are comma-separated
		// with no brackets, so {2, 1} becomes 2, 1. An empty array prints nothing after the equals
		// sign.
		b.append(", team1Scores=").append(team1Scores==null?"null":"");
		for(int i=0; team1Scores!=null && i<team1Scores.length; i++)
			b.append( (i==0?"":", ") ).append(team1Scores[i]);

		b.append(", team2Description='").append(getTeam2Description()).append('\'');
		b.append(", team2UriImage='").append(team2UriImage).append('\'');
        b.append(", quoted='").append(quoted).append('\'');
		b.append(", team2Scores=").append(team2Scores!=null?"":"null");
		for(int i=0; team2Scores!=null && i<team2Scores.length; i++)
			b.append( (i==0?"":", ") ).append(team2Scores[i]);

		b.append(", streamingProvider='").append(streamingProvider).append('\'');
		b.append(", eventStatsDescription='").append(eventStatsDescription).append('\'');
		b.append(", partialTeam1='").append(partialTeam1).append('\'');
		b.append(", partialTeam2='").append(partialTeam2).append('\'');
		// Arrays.toString prints brackets and gives null for a null array, unlike the hand-written
		// score loops above.
		b.append(", team1names='").append(Arrays.toString(team1names)).append('\'');
		b.append(", team2names='").append(Arrays.toString(team2names)).append('\'');
		b.append(", wonSets='").append(Arrays.toString(wonSets)).append('\'');
		b.append(", currentWinTeam='").append(currentWinTeam).append('\'');
        b.append(", rapidGamesNumber='").append(rapidGamesNumber).append('\'');
		b.append('}');
		return b.toString();
	}
}
