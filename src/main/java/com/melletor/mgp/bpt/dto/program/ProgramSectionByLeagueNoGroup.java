/*
 * Section for leagues that are not grouped, fixed to SECTION_TYPE_LEAGUE_NO_GROUP by both
 * constructors. It carries no description unless setSectionDescription is called. The league list
 * is stored and returned as given, and equality and hashing extend the base with it.
 */
package com.melletor.mgp.bpt.dto.program;

import com.melletor.mgp.bpt.dto.League;

import java.util.List;

/**
 * Definizione di una sezione  per leghe non raggruppate da nessuna lega. Cioè ogni lega appartiene ad una sezione diversa.
 *
 */
public class ProgramSectionByLeagueNoGroup extends AbstractProgramSection {

    private static final long serialVersionUID = -65431458845858930L;
    //    Lista delle leghe appartenenti alla sezione
    private List<League> leagueList;

    public ProgramSectionByLeagueNoGroup() {
        super(SECTION_TYPE_LEAGUE_NO_GROUP);
    }

    public ProgramSectionByLeagueNoGroup(List<League> leagueList) {
        // Passes only the type, so the description stays null.
        super(SECTION_TYPE_LEAGUE_NO_GROUP);
        this.leagueList = leagueList;
    }

    /**
     * May return null when the instance was built with the no-argument constructor and the list
     * was never set.
     */
    public List<League> getLeagueList() {
        return leagueList;
    }

    public void setLeagueList(List<League> leagueList) {
        this.leagueList = leagueList;
    }

    @Override
    public String toString() {
        return "ProgramSectionByLeagueNoGroup{" +
                "leagueList=" + leagueList +
                "} " + super.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ProgramSectionByLeagueNoGroup)) return false;
        if (!super.equals(o)) return false;

        final ProgramSectionByLeagueNoGroup that = (ProgramSectionByLeagueNoGroup) o;

        if (leagueList != null ? !leagueList.equals(that.leagueList) : that.leagueList != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // With type 3, a null description and a null list, the base is 31*3 = 93, then 31*93+0 =
        // 2883.
        result = 31 * result + (leagueList != null ? leagueList.hashCode() : 0);
        return result;
    }

}
