/*
 * Extends Sport with an ordered list of program sections of any of the three kinds.
 * getAllLeagueList flattens every section's leagues into one new list and is excluded from JSON,
 * so this derived view is not written out as a property. Equality and hashing add the section list
 * to whatever Sport compares.
 */
package com.melletor.mgp.bpt.dto.program;

import com.melletor.mgp.bpt.dto.League;

import java.util.ArrayList;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(value = {"allLeagueList"})
public class SportExt extends Sport {

    private static final long serialVersionUID = -3222089385947379180L;

    private ArrayList<AbstractProgramSection> programSectionList;

    public ArrayList<AbstractProgramSection> getProgramSectionList() {
        return programSectionList;
    }

    public void setProgramSectionList(ArrayList<AbstractProgramSection> programSectionList) {
        this.programSectionList = programSectionList;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SportExt)) return false;
        if (!super.equals(o)) return false;

        final SportExt sportExt = (SportExt) o;

        if (programSectionList != null ? !programSectionList.equals(sportExt.programSectionList) : sportExt.programSectionList != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (programSectionList != null ? programSectionList.hashCode() : 0);
        return result;
    }


    // A null section list gives an empty list. For example, a league section with 2 leagues and a
    // nation section whose nations hold 1 and 3 give 6 leagues. Each section's getLeagueList must
    // return non-null, since addAll rejects null.
    public ArrayList<League> getAllLeagueList() {
        ArrayList<League> list = new ArrayList<League>();

        if (programSectionList == null) {
            return list;
        }
        for (AbstractProgramSection section : programSectionList) {
            list.addAll(section.getLeagueList());
        }
        return list;
    }

    @Override
    public String toString() {
        return "SportExt{" +
                "programSectionList=" + programSectionList +
                "} " + super.toString();
    }

}
