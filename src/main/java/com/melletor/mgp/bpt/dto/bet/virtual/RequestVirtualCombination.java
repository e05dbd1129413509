/*
 * Carries the list of virtual odds sent as a combination request, and can put the picks of
 * unordered bet types into one canonical order.
 */
package com.melletor.mgp.bpt.dto.bet.virtual;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RequestVirtualCombination implements Serializable {

    private List<VirtualOdd> virtualCombinations;

    public List<VirtualOdd> getVirtualCombinations() {
        return virtualCombinations;
    }

    public void setVirtualCombinations(List<VirtualOdd> virtualCombinations) {
        this.virtualCombinations = virtualCombinations;
    }

    @Override
    public String toString() {
        return "RequestVirtualCombination{" +
                "virtualCombinations=" + virtualCombinations +
                '}';
    }

    /**
     * Sorts each resultCodeList in place, in natural order, but only for bet codes 7 and 8, the
     * unordered pair and trio. For example, picks 5 then 3 and picks 3 then 5 both end up as 3, 5.
     * Other bet codes keep their sequence, and a null combination list is a no-op.
     */
    public void orderResultCode() {
        if (virtualCombinations == null)
            return;
        for (VirtualOdd virtualOdd : virtualCombinations) {
            int betCode = virtualOdd.getBetCode();
            if(betCode==VirtualBetGroup.VIRTUAL_BET_CODE_ACCOPPIATA_NON_IN_ORDINE
                    || betCode == VirtualBetGroup.VIRTUAL_BET_CODE_TRIO_NON_IN_ORDINE) {
                Collections.sort(virtualOdd.getResultCodeList());
            }
        }
    }
}
