/*
 * Holds one scheduled sporting event, named by its program, sport, league and event codes, with
 * descriptive data such as league, nation and team names and a count of games. Identity rests only
 * on those four codes: equals and hashCode ignore dates, descriptions and promotions. Two copies
 * of one event with different text therefore compare equal and share a hash bucket. The event date
 * is written to JSON through a time-zone-aware serializer, and a second getter gives a form with
 * the zone removed.
 */
package com.melletor.mgp.bpt.dto;

import com.melletor.mgp.util.DateUtils;
import com.melletor.mgp.util.JsonTimeZoneDateSerializer;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import org.codehaus.jackson.map.annotate.JsonSerialize;

public class Event implements Serializable {

    private static final long serialVersionUID = -6651013537884576467L;

    protected int eventCode;

    protected Date eventDate;

    protected String eventDescription;

    private int gamesNumber;

    protected int leagueCode;

    protected String leagueDescription;

    private String nationName;

    protected int programCode;

    /**
     * A single promotion id is kept beside the promoIds list; neither field's accessors touch the
     * other, so a value set through one is not seen through the other.
     */
    @Deprecated
    protected Integer promoId;

    protected List<Integer> promoIds;

    protected int sportCode;
    
    private String team1Description;
    private String team2Description;

    public Integer getPromoId() {
        return promoId;
    }

    public void setPromoId(Integer promoId) {
        this.promoId = promoId;
    }

    public int getEventCode() {
        return eventCode;
    }

    public void setEventCode(int eventCode) {
        this.eventCode = eventCode;
    }

    /**
     * JSON output of the date goes through JsonTimeZoneDateSerializer instead of the mapper's
     * default date handling.
     */
    @JsonSerialize(using = JsonTimeZoneDateSerializer.class)
    public Date getEventDate() {
        return eventDate;
    }

    /**
     * Computed from getEventDate by DateUtils on every call and never stored, so it reflects any
     * later setEventDate.
     */
    public Date getEventDateLocal() {
        return DateUtils.DateLocale.getDateNoTimeZone(getEventDate());
    }

    public String getLeagueDescription() {
        return leagueDescription;
    }

    public void setLeagueDescription(String leagueDescription) {
        this.leagueDescription = leagueDescription;
    }

    public void setEventDate(Date eventDate) {
        this.eventDate = eventDate;
    }

    public String getEventDescription() {
        return eventDescription;
    }

    public void setEventDescription(String eventDescription) {
        this.eventDescription = eventDescription;
    }

    public int getLeagueCode() {
        return leagueCode;
    }

    public void setLeagueCode(int leagueCode) {
        this.leagueCode = leagueCode;
    }

    public int getProgramCode() {
        return programCode;
    }

    public void setProgramCode(int programCode) {
        this.programCode = programCode;
    }

    public int getSportCode() {
        return sportCode;
    }

    public void setSportCode(int sportCode) {
        this.sportCode = sportCode;
    }

    public int getGamesNumber() {
        return gamesNumber;
    }

    public void setGamesNumber(int gamesNumber) {
        this.gamesNumber = gamesNumber;
    }

    public List<Integer> getPromoIds() {
        return promoIds;
    }

    public void setPromoIds(List<Integer> promoIds) {
        this.promoIds = promoIds;
    }

    public String getNationName() {
        return nationName;
    }

    public void setNationName(String nationName) {
        this.nationName = nationName;
    }

    /**
     * Prints the four codes, both descriptions, the date, the games count and the nation; team
     * names and promotion ids are left out.
     */
    @Override
    public String toString() {
        return "Event{" +
                "eventCode=" + eventCode +
                ", programCode=" + programCode +
                ", sportCode=" + sportCode +
                ", leagueCode=" + leagueCode +
                ", leagueDescription=" + leagueDescription +
                ", eventDescription='" + eventDescription + '\'' +
                ", eventDate=" + eventDate +
                ", gamesNumber=" + gamesNumber +
                ", nationName=" + nationName + 
                '}';
    }

	/**
	 * @return the team2Description
	 */
	public String getTeam2Description() {
		return team2Description;
	}

	/**
	 * @param team2Description the team2Description to set
	 */
	public void setTeam2Description(String team2Description) {
		this.team2Description = team2Description;
	}

	/**
	 * @return the team1Description
	 */
	public String getTeam1Description() {
		return team1Description;
	}

	/**
	 * @param team1Description the team1Description to set
	 */
	public void setTeam1Description(String team1Description) {
		this.team1Description = team1Description;
	}
	
	/**
	 * True when the other object is an Event, subclasses included, with the same event, league,
	 * program and sport codes.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof Event)) {
			return false;
		}
		Event event = (Event) obj;
		return (event.getEventCode() == eventCode &&
				event.getLeagueCode() == leagueCode &&
				event.getProgramCode() == programCode &&
				event.getSportCode() == sportCode);
	}

	/**
	 * Folds together the same four codes that equals compares, so equal events always get equal
	 * hashes; int overflow only wraps the value.
	 */
	@Override
	public int hashCode() {
		int result = programCode;
		result = 31 * result + sportCode;
		result = 31 * result + leagueCode;
		result = 31 * result + eventCode;
		return result;
	}
    
}
