/*
 * Holds a program response made of sections together with integer filter and sport codes.
 * getLeagueList gathers every section's leagues into one new list on each call. That list is left
 * out of the JSON because it can be rebuilt from the sections.
 */
package com.melletor.mgp.bpt.dto.program.response.adapter;

import com.melletor.mgp.bpt.dto.League;
import com.melletor.mgp.bpt.dto.program.AbstractProgramSection;
import com.melletor.mgp.util.Response;

import java.io.Serializable;
import java.util.ArrayList;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * leagueList is derived from programSectionList, so Jackson skips it when reading or writing JSON.
 */
@JsonIgnoreProperties(value = {"leagueList"})
public class ResponseProgramSection extends Response implements Serializable{

  private static final long serialVersionUID = -1557591348813049546L;
  public static final int ALL = 0;
  public static final int TODAY = 1;
  
  private ArrayList<AbstractProgramSection> programSectionList;
  private int temporalFilter;
  private int sportCode;
  
    /**
     * @return the programSectionList
     */
    public ArrayList<AbstractProgramSection> getProgramSectionList() {
        return programSectionList;
    }
    /**
     * @param programSectionList
     *            the programSectionList to set
     */
    public void setProgramSectionList(ArrayList<AbstractProgramSection> programSectionList) {
        this.programSectionList = programSectionList;
    }
    
    public int getTemporalFilter() {
        return temporalFilter;
    }
    public void setTemporalFilter(int temporalFilter) {
        this.temporalFilter = temporalFilter;
    }
    
    
    public int getSportCode() {
        return sportCode;
    }
    public void setSportCode(int sportCode) {
        this.sportCode = sportCode;
    }
    
    
    /**
     * @return the leagues of all program sections
     */
    public ArrayList<League> getLeagueList() {
        // Builds a fresh list on every call, so changes to it do not reach the sections. It is
        // empty when programSectionList is null, and leagues appear in section order with
        // duplicates kept; two sections holding 3 and 2 leagues give 5.
        ArrayList<League> leagueList = new ArrayList<League>();
        if(programSectionList == null)
            return leagueList;
        
        for(AbstractProgramSection ps : programSectionList) {
            leagueList.addAll(ps.getLeagueList());
        }
        
        return leagueList;
    }
    
    /* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Prints the filter, the sport code and the sections, then appends Response's own string
		// form.
		return "ResponseProgramSection{" +
				"temporalFilter=" + temporalFilter +
				", sportCode=" + sportCode +
				", programSectionList=" + programSectionList +
				"} " + super.toString();
	}
}
