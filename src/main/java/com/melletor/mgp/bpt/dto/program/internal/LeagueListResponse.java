/*
 * Wraps a list of League objects in the shared Response reply type, adding only that list.
 */
package com.melletor.mgp.bpt.dto.program.internal;

import com.melletor.mgp.bpt.dto.League;
import com.melletor.mgp.util.Response;
import java.util.ArrayList;

/**
 * Leagues of the program for the CMS.
 */
public class LeagueListResponse extends Response {

    private static final long serialVersionUID = 1216202135750290774L;
    private ArrayList<League> leagueList;

    public ArrayList<League> getLeagueList() {
        return leagueList;
    }

    public void setLeagueList(ArrayList<League> leagueList) {
        this.leagueList = leagueList;
    }

    @Override
    public String toString() {
        // Appends the base Response's toString after this object's own closing brace, so both show
        // on one line.
        return "LeagueListResponse{" +
                "leagueList=" + leagueList +
                "}" + super.toString();
    }
}
