/*
 * Base for a sport program section: a numeric type taken from the three SECTION_TYPE constants
 * plus a description, with value equality over both. The abstract getLeagueList is filled by each
 * subclass from its own data. Subclasses extend equals and hashCode by calling these first, so two
 * sections match only when type, description and the subclass's own list all match.
 */
package com.melletor.mgp.bpt.dto.program;

import com.melletor.mgp.bpt.dto.League;

import java.io.Serializable;
import java.util.List;

public abstract class AbstractProgramSection implements Serializable {
    private static final long serialVersionUID = 4273281111736991109L;

    /**
     * The codes stored by the subclasses' constructors: 1 for league groups, 2 for nation groups
     * and 3 for ungrouped leagues.
     */
    public static final int SECTION_TYPE_LEAGUE = 1;
    public static final int SECTION_TYPE_NATION = 2;
    public static final int SECTION_TYPE_LEAGUE_NO_GROUP = 3;

    private int sectionType;
    private String sectionDescription;

    public AbstractProgramSection() {
    }

    public AbstractProgramSection(final int sectionType) {
        this.sectionType = sectionType;
    }

    public AbstractProgramSection(final int sectionType, final String sectionDescription) {
        this.sectionType = sectionType;
        this.sectionDescription = sectionDescription;
    }

    public String getSectionDescription() {
        return sectionDescription;
    }

    public void setSectionDescription(final String sectionDescription) {
        this.sectionDescription = sectionDescription;
    }

    public int getSectionType() {
        return sectionType;
    }

    public void setSectionType(final int sectionType) {
        this.sectionType = sectionType;
    }


    @Override
    public String toString() {
        return "AbstractProgramSection{" +
                "sectionType=" + sectionType +
                ", sectionDescription='" + sectionDescription + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AbstractProgramSection)) return false;


        final AbstractProgramSection that = (AbstractProgramSection) o;

        if (sectionType != that.sectionType) return false;
        // A null description equals only another null description.
        if (sectionDescription != null ? !sectionDescription.equals(that.sectionDescription) : that.sectionDescription != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result;
        result = sectionType;
        // Mixes the two fields with a multiplier of 31. For example, type 2 with a null
        // description gives 31*2+0 = 62.
        result = 31 * result + (sectionDescription != null ? sectionDescription.hashCode() : 0);
        return result;
    }
    
    /**
     * Each subclass returns the leagues under its section. SportExt.getAllLeagueList concatenates
     * these across all its sections.
     */
    public abstract List<League> getLeagueList();


}
