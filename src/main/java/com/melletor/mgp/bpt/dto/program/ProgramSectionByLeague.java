/*
 * Section that holds its leagues directly and is fixed to SECTION_TYPE_LEAGUE by both
 * constructors. getLeagueList returns the stored list, and equality and hashing add that list to
 * the base type and description.
 */
package com.melletor.mgp.bpt.dto.program;

import com.melletor.mgp.bpt.dto.League;

import java.util.List;

/**
 * Sezione palinsesto sport per gruppi di leghe. Ad esempio: MONDIALI, EUROPEI, COPE DEL MONDO, Serie A, Serie B ...
 *
 */
public class ProgramSectionByLeague extends AbstractProgramSection {
    private static final long serialVersionUID = -2868856638940610775L;


    //    Lista delle leghe appartenenti alla sezione
    private List<League> leagueList;

    public ProgramSectionByLeague() {
        setSectionType(SECTION_TYPE_LEAGUE);
    }

    public ProgramSectionByLeague(int sectionType, String sectionDescription, List<League> leagueList) {
        super(SECTION_TYPE_LEAGUE, sectionDescription);
        this.leagueList = leagueList;
    }

    /**
     * Returns the field itself, which is null until set, so code that flattens leagues needs it
     * set.
     */
    public List<League> getLeagueList() {
        return leagueList;
    }

    public void setLeagueList(List<League> leagueList) {
        this.leagueList = leagueList;
    }

    @Override
    public String toString() {
        return "ProgramSectionByLeague{" +
                "leagueList=" + leagueList +
                "} " + super.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ProgramSectionByLeague)) return false;
        // The base check runs after the instanceof test, so type and description must match before
        // the league lists are compared.
        if (!super.equals(o)) return false;

        final ProgramSectionByLeague that = (ProgramSectionByLeague) o;

        if (leagueList != null ? !leagueList.equals(that.leagueList) : that.leagueList != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // For example, type 1 with a null description gives a base of 31, and an empty list (hash
        // 1) then gives 31*31+1 = 962.
        result = 31 * result + (leagueList != null ? leagueList.hashCode() : 0);
        return result;
    }

}
