/*
 * A titled group of GroupedOutcome entries. Equality and hash code depend on the title alone, so
 * groups with the same title but different outcomes compare equal, and OutcomeGroups uses this to
 * merge them.
 */
package com.melletor.mgp.bpt.dto.outcomes;

import java.io.Serializable;
import java.util.ArrayList;

public class OutcomeGroup implements Serializable {
	
	private String title;
	
	private ArrayList<GroupedOutcome> outcomeList;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public ArrayList<GroupedOutcome> getOutcomeList() {
		return outcomeList;
	}

	public void setOutcomeList(ArrayList<GroupedOutcome> outcomeList) {
		this.outcomeList = outcomeList;
	}

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OutcomeGroup)) return false;

        OutcomeGroup that = (OutcomeGroup) o;

        // Null-safe comparison: two groups that both have a null title are equal.
        return title != null ? title.equals(that.title) : that.title == null;

    }

    @Override
    public int hashCode() {
        return title != null ? title.hashCode() : 0;
    }

    /**
     * Ignores a null outcome and creates the list on first use. Duplicates are appended in call
     * order.
     */
    public void addOutcome(GroupedOutcome outcome) {
        if (outcome ==  null)
            return;

        if (outcomeList == null)
            outcomeList = new ArrayList<GroupedOutcome>();

        outcomeList.add(outcome);
    }

    @Override
    public String toString() {
        return "OutcomeGroup{" +
                "title='" + title + '\'' +
                ", outcomeList=" + outcomeList +
                '}';
    }
}
