/*
 * Groups live home-page events by league in the same way as HomeSectionByLeague. filterLiveEvents
 * then trims them so that the total number of quoted events across all leagues stays within one
 * shared budget. That budget is handed to each league in list order and reduced by what the league
 * keeps; leagues left with no events are removed. type and maxItemsToShow are inherited fields,
 * and filtering only happens when type is 2.
 */
package com.melletor.mgp.bpt.dto.home;

import com.melletor.mgp.bpt.dto.home.adapter.EventLiveForHome;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomeSectionByLeagueLive extends HomeSection implements Serializable {

    private static final long serialVersionUID = 7350723410222336498L;
    private ArrayList<HomeLeagueByEventLive> leagueLiveForHomeList;

    public ArrayList<HomeLeagueByEventLive> getLeagueLiveForHomeList() {
        return leagueLiveForHomeList;
    }

    public void setLeagueLiveForHomeList(
            ArrayList<HomeLeagueByEventLive> leagueLiveForHomeList) {
        this.leagueLiveForHomeList = leagueLiveForHomeList;
    }

    public void addEvents(List<EventLiveForHome> eventLiveForHomes) {
        if (eventLiveForHomes == null) {
            return;
        }
        for (EventLiveForHome eventLiveForHome : eventLiveForHomes) {
            addEvent(eventLiveForHome);
        }
    }

    private void addEvent(EventLiveForHome event) {
        if (event == null) {
            return;
        }

        // Events with the same league code share one HomeLeagueByEventLive, which is named after
        // the first such event's description.
        HomeLeagueByEventLive homeLeagueByEvent = addLeague(event.getLeagueCode(), event.getLeagueDescription());
        if (homeLeagueByEvent != null) {
            homeLeagueByEvent.addEvent(event);
        }
    }

    private HomeLeagueByEventLive addLeague(int leagueCode, String leagueDescription) {
        if (leagueLiveForHomeList == null) {
            leagueLiveForHomeList = new ArrayList<HomeLeagueByEventLive>();
        }
        HomeLeagueByEventLive league = getLeagueByCode(leagueCode);

        if (league == null) {
            league = new HomeLeagueByEventLive();
            league.setLeagueCode(leagueCode);
            league.setLeagueDescription(leagueDescription);
            leagueLiveForHomeList.add(league);
        }
        return league;
    }

    /**
     * Linear scan comparing int league codes; the first match is returned.
     */
    private HomeLeagueByEventLive getLeagueByCode(int leagueCode) {
        if (leagueLiveForHomeList == null) {
            return null;
        }
        for (HomeLeagueByEventLive league : leagueLiveForHomeList) {
            if (league.getLeagueCode() == leagueCode) {
                return league;
            }
        }
        return null;
    }

    /**
     * Se il tipo è "Live" filtra gli eventi considerando solo il numero di eventi
     * "maxItemsToShow" presi a partire dal primo gruppo.
     */
    @Override
    public void filterLiveEvents() {

        // Only type 2 is filtered; for any other type the leagues and events stay exactly as
        // built.
        if (type != 2) {
            return;
        }

        // A local copy is decremented, so the inherited maxItemsToShow field keeps its configured
        // value.
        int maxItemsToShow = this.maxItemsToShow;
        // Il primo evento e' quello dedicato allo slide della home, quindi
        // si aumenta di uno
        // il max evento visualizzato perche' viene decrementato alla prossima
        // getEventLiveQuoted
        maxItemsToShow++;

        // If the league list was never built, filteredList stays null and the field is left
        // untouched, not emptied.
        ArrayList<HomeLeagueByEventLive> filteredList = null;
        if (leagueLiveForHomeList != null) {
            filteredList = new ArrayList<HomeLeagueByEventLive>();
            for (HomeLeagueByEventLive item : leagueLiveForHomeList) {
                // Worked example: with maxItemsToShow 3 the budget starts at 4. A league with 3
                // quoted events keeps 3, leaving 1, so the next league keeps at most 1. Every
                // later league gets a budget of 0, keeps nothing and is removed.
                int getEventLiveQuoted = item.filterLiveEvents(maxItemsToShow);
                // Each league keeps at most the remaining budget, so a budget that starts
                // non-negative never drops below 0.
                maxItemsToShow -= getEventLiveQuoted;
                // A league is kept only if it retained at least one quoted event, so unquoted-only
                // leagues and leagues reached after the budget runs out disappear from the
                // section.
                if (getEventLiveQuoted > 0) {
                    filteredList.add(item);
                }
            }
            leagueLiveForHomeList = filteredList;
        }
    }

    @Override
    public String toString() {
        return
                super.toString() +
                        "::HomeSectionByEventLive{" +
                        "leagueLiveForHomeList=" + leagueLiveForHomeList +
                        '}';
    }
}
