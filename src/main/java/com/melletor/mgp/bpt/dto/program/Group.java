/*
 * Holds one market group as a serializable bean: a BigInteger id, a name and the list of markets
 * it contains.
 */
package com.melletor.mgp.bpt.dto.program;

import com.melletor.mgp.bpt.dto.Market;
import java.io.Serializable;
import java.math.BigInteger;
import java.util.ArrayList;

/**
 * Gruppo di mercati di una categoria. The id is a BigInteger like
 * ResponseGamesByLeagueAndGroupBase.groupIdSelected.
 */
public class Group implements Serializable {

    private static final long serialVersionUID = -4487305688182737990L;
    /**
     * BigInteger allows ids beyond the long range, and the id is null until set; compare ids with
     * equals, not ==.
     */
    private BigInteger groupId;
    private String name;
    /**
     * Group has no equals override, so two groups with the same id are still distinct objects in
     * lists and maps.
     */
    private ArrayList<Market> marketList;

    public BigInteger getGroupId() {
        return groupId;
    }

    public void setGroupId(BigInteger groupId) {
        this.groupId = groupId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<Market> getMarketList() {
        return marketList;
    }

    public void setMarketList(ArrayList<Market> marketList) {
        this.marketList = marketList;
    }

    @Override
    public String toString() {
        return "Group{" +
                "groupId=" + groupId +
                ", name='" + name + '\'' +
                ", marketList=" + marketList +
                "}";
    }
}
