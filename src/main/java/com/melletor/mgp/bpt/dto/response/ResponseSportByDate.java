/*
 * Response payload holding a list of sports and an integer filter whose two named values are ALL
 * and TODAY. Equality and hash code use only the filter and the list, not fields inherited from
 * Response, while toString appends the parent's text.
 */
package com.melletor.mgp.bpt.dto.response;

import com.melletor.mgp.bpt.dto.program.Sport;
import com.melletor.mgp.util.Response;

import java.util.ArrayList;

public class ResponseSportByDate extends Response {
	private static final long serialVersionUID = 4819577674465360688L;

	public final static int ALL = 0;
	public final static int TODAY = 1;

	private int temporalFilter;
    private ArrayList<Sport> sportList;
    
	public int getTemporalFilter() {
		return temporalFilter;
	}

	public void setTemporalFilter(int temporalFilter) {
		this.temporalFilter = temporalFilter;
	}

	public ArrayList<Sport> getSportList() {
		return sportList;
	}

	public void setSportList(ArrayList<Sport> sportList) {
		this.sportList = sportList;
	}

	@Override
	public String toString() {
		return "ResponseSportByDate{" +
				"temporalFilter=" + temporalFilter +
				", sportList=" + sportList +
				"} " + super.toString();
	}

	@Override
	public boolean equals(Object o) {
		if(this == o) return true;
		if(!(o instanceof ResponseSportByDate)) return false;

		ResponseSportByDate that = (ResponseSportByDate) o;

		if(temporalFilter != that.temporalFilter) return false;
		// Null-safe list comparison: two null lists count as equal, and a null list never equals a
		// non-null one.
		return !(sportList != null ? !sportList.equals(that.sportList) : that.sportList != null);

	}

	@Override
	public int hashCode() {
		int result = temporalFilter;
		// Standard 31-multiplier mix, with a null list contributing 0; for example, filter TODAY
		// with a null list hashes to 31.
		result = 31 * result + (sportList != null ? sportList.hashCode() : 0);
		return result;
	}
}
