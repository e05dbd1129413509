/*
 * A Game extended with a column count and an ordered list of OutcomeGroup. addGroup keeps titles
 * unique by folding a group whose title is already present into the existing entry.
 */
package com.melletor.mgp.bpt.dto.outcomes;

import com.melletor.mgp.bpt.dto.Game;

import java.io.Serializable;
import java.util.ArrayList;

public class OutcomeGroups extends Game implements Serializable{
	
	private int columns;
	
	private  ArrayList<OutcomeGroup> groupList;

	public int getColumns() {
		return columns;
	}

	public void setColumns(int columns) {
		this.columns = columns;
	}

	public ArrayList<OutcomeGroup> getGroupList() {
		return groupList;
	}

	public void setGroupList(ArrayList<OutcomeGroup> groupList) {
		this.groupList = groupList;
	}

    @Override
    public String toString() {
        return "OutcomeGroups{" +
                "columns=" + columns +
                ", groupList=" + groupList +
                "} " + super.toString();
    }

    /**
     * Finds a match through indexOf, which uses the title-only equals. For [A, B], adding a group
     * titled A with two outcomes grows A by two and leaves the size at 2. addGroup(1, C) gives [A,
     * C, B]. The index must be between 0 and the size, or ArrayList.add throws.
     */
    public void addGroup(int index, OutcomeGroup group) {
        if (group == null)
            return;

        // This -1 is always overwritten by indexOf before it is read.
        int existIndex = -1;
        if (groupList == null)
            groupList = new ArrayList<OutcomeGroup>();

        existIndex = groupList.indexOf(group);

        if (existIndex >= 0) {

            OutcomeGroup existingGroup = groupList.get(existIndex);

            if (group.getOutcomeList() != null) {
                for (GroupedOutcome groupedOutcome : group.getOutcomeList()) {
                    existingGroup.addOutcome(groupedOutcome);
                }
            }

        } else {
            groupList.add(index, group);
        }

    }
}
