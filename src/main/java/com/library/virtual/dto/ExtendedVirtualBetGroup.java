/*
 * Extends the bet group with two lists of race odds, labelled best and worst, each starting empty
 * and replaceable through setters.
 */
package com.library.virtual.dto;

import com.melletor.mgp.bpt.dto.bet.virtual.VirtualBetGroup;

import java.util.ArrayList;
import java.util.List;

public class ExtendedVirtualBetGroup extends VirtualBetGroup {


    private List<RaceVirtualOdd> bestOddList = new ArrayList<>();
    private List<RaceVirtualOdd> worstOddList = new ArrayList<>();

    public List<RaceVirtualOdd> getBestOddList() {
        return bestOddList;
    }

    public List<RaceVirtualOdd> getWorstOddList() {
        return worstOddList;
    }

    public void setBestOddList(List<RaceVirtualOdd> bestOddList) {
        this.bestOddList = bestOddList;
    }

    public void setWorstOddList(List<RaceVirtualOdd> worstOddList) {
        this.worstOddList = worstOddList;
    }

    public boolean isBestAndWorstoddsEmpty(){
        // Reports empty only when both lists are null or have no elements; a single non-empty list
        // is enough to return false.
        if ((bestOddList != null && bestOddList.size() != 0) || (worstOddList != null && worstOddList.size() != 0)) {
            return false;
        }

        return true;
    }



}
