/*
 * Wraps a list of odds read from JSON, with unknown properties ignored, and looks up an odd by its
 * single result code.
 */
package com.melletor.mgp.bpt.dto.bet.virtual;

import java.io.Serializable;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class VirtualOddGroup implements Serializable {

    private List<VirtualOdd> oddList;

    public List<VirtualOdd> getOddList() {
        return oddList;
    }

    public void setOddList(List<VirtualOdd> oddList) {
        this.oddList = oddList;
    }

    @Override
    public String toString() {
        return "ResponseVirtualOddGroup{" +
                "oddList=" + oddList +
                '}';
    }

    /**
     * Returns the first odd whose resultCode field matches. resultCodeList is never consulted, so
     * an odd that carries only a list is not found. A null list or no match gives null.
     */
    public VirtualOdd getOddByResultCode (int resultCode) {

        if (oddList == null)
            return null;

        for (VirtualOdd virtualOdd : oddList) {

            if (virtualOdd.getResultCode() == resultCode)
                return virtualOdd;
        }

        return null;
    }
}
