/*
 * Bonus defined by match-count bands: findPercentageBonusCent picks the raw percentage of the
 * first band that contains the count, and findPercentageBonus turns that value into a multiplier.
 * Null fields are left out of its JSON.
 */
package com.melletor.mgp.bpt.dto.bet;

import java.io.Serializable;
import java.util.List;

import org.codehaus.jackson.map.annotate.JsonSerialize;

@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class BonusBandedInfo extends BonusInfo implements Serializable {

    private List<BonusBandedRange> ranges;
    private int maxBonusAmount;

    public BonusBandedInfo() {
    }

    public List<BonusBandedRange> getRanges() {
        return ranges;
    }

    public void setRanges(List<BonusBandedRange> ranges) {
        this.ranges = ranges;
    }

    public int getMaxBonusAmount() {
        return maxBonusAmount;
    }

    public void setMaxBonusAmount(int maxBonusAmount) {
        this.maxBonusAmount = maxBonusAmount;
    }

    @Override
    public double findPercentageBonusCent(Integer matchCount) {
        double ret = 0;
        // A null list or a null count yields 0. Bands are scanned in list order, so where bands
        // overlap the earlier one wins, and a band with a null percentage is skipped. Each band's
        // from and to are unboxed here, so both must be set.
        if (ranges != null && matchCount != null) {
            for (BonusBandedRange rs : ranges) {
                if (matchCount >= rs.getFrom() && matchCount <= rs.getTo() && rs.getPercentageBonus() != null) {
                    ret = rs.getPercentageBonus().doubleValue();
                    break;
                }
            }
        }
        return ret;
    }

    @Override
    public double findPercentageBonus(Integer matchCount) {
        // Divides by 10000 and adds 1: a band value of 500 gives 500/10000 + 1 = 1.05, and no
        // matching band gives 1.0.
        double ret = findPercentageBonusCent(matchCount);
        Double cent = 10000D;
        ret = ret / cent.doubleValue();
        Double one = 1D;
        ret += one.doubleValue();
        return ret;
    }

    @Override
    public String toString() {
        return "BonusBandedInfo{" +
                "ranges=" + ranges +
                ", maxBonusAmount=" + maxBonusAmount +
                "} " + super.toString();
    }
}
