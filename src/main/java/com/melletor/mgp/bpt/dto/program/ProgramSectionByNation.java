/*
 * Section that groups leagues by nation and is fixed to SECTION_TYPE_NATION. It stores Nation
 * objects rather than leagues. getLeagueList builds a fresh list by concatenating each nation's
 * leagues in order, so callers get the same shape as from the league-based sections. Equality and
 * hashing extend the base with the nation list.
 */
package com.melletor.mgp.bpt.dto.program;

import com.melletor.mgp.bpt.dto.League;

import java.util.ArrayList;
import java.util.List;

/**
 * Sezione palinsesto sport per nazione. Ad esempio: EUROPA, AMERICHE, ASIA, AFRICA, OCENIA.
 *
 */
public class ProgramSectionByNation extends AbstractProgramSection {
    private static final long serialVersionUID = -8620983787508115008L;

    //    Lista delle nazioni appartenenti alla sezione
    private List<Nation> nationList;

    public ProgramSectionByNation() {
        setSectionType(SECTION_TYPE_NATION);
    }

    public ProgramSectionByNation(int sectionType, String sectionDescription, List<Nation> nationList) {
        super(SECTION_TYPE_NATION, sectionDescription);
        this.nationList = nationList;
    }

    public List<Nation> getNationList() {
        return nationList;
    }

    public void setNationList(List<Nation> nationList) {
        this.nationList = nationList;
    }

    public String toString() {
        return "ProgramSectionByNation{" +
                "nationList=" + nationList +
                "} " + super.toString();
    }

    /**
     * Compares the nation lists, not the derived league list.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ProgramSectionByNation)) return false;
        if (!super.equals(o)) return false;

        final ProgramSectionByNation that = (ProgramSectionByNation) o;

        if (nationList != null ? !nationList.equals(that.nationList) : that.nationList != null) return false;

        return true;
    }

    /**
     * A null nationList gives an empty list. Each nation's own league list must be non-null, since
     * ArrayList.addAll throws on null. For example, nations with 2 and 4 leagues give 6 leagues.
     */
    public List<League> getLeagueList() {
        List<League> list = new ArrayList<>();
        if (nationList != null ) {
            for (Nation nation : nationList) {
                list.addAll(nation.getLeagueList());
            }
        }
        return list;

    }

    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (nationList != null ? nationList.hashCode() : 0);
        return result;
    }
}
