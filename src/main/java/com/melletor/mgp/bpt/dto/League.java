/*
 * Sums up one league within a sport: its codes, description, nation, counts of events and games,
 * and several fields of promotion ids. Jackson writes a type property so that League and
 * HomeLeagueByDate can be told apart when read back. No equals or hashCode is defined, so
 * instances compare by identity.
 */
package com.melletor.mgp.bpt.dto;

import com.melletor.mgp.bpt.dto.home.HomeLeagueByDate;

import java.io.Serializable;
import java.util.List;

import org.codehaus.jackson.annotate.JsonSubTypes;
import org.codehaus.jackson.annotate.JsonTypeInfo;

@JsonSubTypes({//
        @JsonSubTypes.Type(League.class), //
        @JsonSubTypes.Type(HomeLeagueByDate.class), //
})
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
public class League implements Serializable {

    private static final long serialVersionUID = -3149795496524026172L;

    private int eventsNumber;
    private int gamesNumber;
    private int leagueCode;
    private String leagueDescription;
    private String nationName;
    private int sportCode;
    // promoId and promoList are marked deprecated, next to promoIds and promoChildList; each field
    // has its own accessors and none is filled from another.
    @Deprecated
    private Integer promoId;
    private List<Integer> promoIds;
    @Deprecated
    private List<Integer> promoList;

    // A separate list of promotion ids with its own plain getter and setter; nothing in this class
    // derives it from the other promotion fields.
    private List<Integer> promoChildList;

    public Integer getPromoId() {
        return promoId;
    }

    @Deprecated
    public void setPromoId(Integer promoId) {
        this.promoId = promoId;
    }

    public List<Integer> getPromoIds() {
        return promoIds;
    }

    public void setPromoIds(List<Integer> promoIds) {
        this.promoIds = promoIds;
    }

    public List<Integer> getPromoList() {
        return promoList;
    }

    @Deprecated
    public void setPromoList(List<Integer> promoList) {
        this.promoList = promoList;
    }

    public List<Integer> getPromoChildList() {
        return promoChildList;
    }

    public void setPromoChildList(List<Integer> promoChildList) {
        this.promoChildList = promoChildList;
    }

    public int getEventsNumber() {
        return eventsNumber;
    }

    public void setEventsNumber(int eventsNumber) {
        this.eventsNumber = eventsNumber;
    }

    public int getGamesNumber() {
        return gamesNumber;
    }

    public void setGamesNumber(int gamesNumber) {
        this.gamesNumber = gamesNumber;
    }

    public int getLeagueCode() {
        return leagueCode;
    }

    public void setLeagueCode(int leagueCode) {
        this.leagueCode = leagueCode;
    }

    public String getLeagueDescription() {
        return leagueDescription;
    }

    public void setLeagueDescription(String leagueDescription) {
        this.leagueDescription = leagueDescription;
    }

    public int getSportCode() {
        return sportCode;
    }

    public void setSportCode(int sportCode) {
        this.sportCode = sportCode;
    }

    public String getNationName() {
        return nationName;
    }

    public void setNationName(String nationName) {
        this.nationName = nationName;
    }

    // Prints the games count, both codes, the description and two promotion lists; eventsNumber,
    // nationName, promoId and promoIds are not included.
    @Override
    public String toString() {
        return "League{" +
                "gamesNumber=" + gamesNumber +
                ", leagueCode=" + leagueCode +
                ", sportCode=" + sportCode +
                ", leagueDescription='" + leagueDescription + '\'' +
                ", promoIds='" + promoList + '\'' +
                ", promoChildList='" + promoChildList + '\'' +
                '}';
    }

}
