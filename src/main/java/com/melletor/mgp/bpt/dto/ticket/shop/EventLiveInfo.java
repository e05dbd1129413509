/*
 * A shared contract for live event data: per-team score arrays, elapsed time, won sets, team
 * names, event date and codes. ShopGameResult and SystemShopEventResult both implement it, so
 * callers can fill either one through the same setters.
 */
package com.melletor.mgp.bpt.dto.ticket.shop;

import java.util.Date;

public interface EventLiveInfo {

    int[] getTeam1Scores();

    void setTeam1Scores(int[] team1Scores);

    int[] getTeam2Scores();

    void setTeam2Scores(int[] team2Scores);

    String getElapsedTime();

    void setElapsedTime(String elapsedTime);

    int[] getWonSets();

    void setWonSets(int[] wonSets);

    int getEventCode();

    Date getEventDate();

    void setEventDate(Date eventDate);

    /**
     * Returns a boxed Boolean, so guard against null before unboxing it.
     */
    Boolean isLive();

    void setTeam1Description(String team1Description);

    void setTeam2Description(String team2Description);

    void setTeam1Names(String[] team1Names);

    void setTeam2Names(String[] team2Names);

    int getProgramCode();
}
