/*
 * Pairs a racer with the odds offered on it and finds an odd by bet code.
 */
package com.melletor.mgp.bpt.dto.bet.virtual;

import java.util.List;

public class VirtualBetItem {

    private List<VirtualOdd> oddList;

    private VirtualRacer racer;

    public VirtualRacer getRacer() {
        return racer;
    }

    public void setRacer(VirtualRacer racer) {
        this.racer = racer;
    }

    public List<VirtualOdd> getOddList() {
        return oddList;
    }

    public void setOddList(List<VirtualOdd> oddList) {
        this.oddList = oddList;
    }

    /**
     * Linear scan that returns the first odd whose bet code equals code, or null when none matches
     * or oddList is null.
     */
    public VirtualOdd getVirtualOddByCode(int code){
        if(oddList==null)
            return null;
        for(VirtualOdd virtualOdd : oddList){
            if(virtualOdd.getBetCode().intValue()==code)
                return virtualOdd;
        }
        return null;
    }

    /**
     * Returns the first odd, in oddList order, whose bet code appears in codes, which is not
     * necessarily the odd for the first entry in codes. A null codes or a null oddList gives null.
     */
    public VirtualOdd getVirtualOddByCodes(List<Integer> codes){
        if(oddList==null)
            return null;
        for(VirtualOdd virtualOdd : oddList){
            if(codes!=null && codes.contains(virtualOdd.getBetCode()))
                return virtualOdd;
        }
        return null;
    }
}
