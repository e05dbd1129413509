/*
 * One band for BonusBandedInfo: a match-count range from..to, with both ends inclusive in that
 * lookup, paired with a percentage value held as a BigDecimal. All three fields are boxed and may
 * be null; the lookup unboxes from and to, and skips a band whose percentage is null.
 */
package com.melletor.mgp.bpt.dto.bet;

import java.io.Serializable;
import java.math.BigDecimal;

public class BonusBandedRange implements Serializable {

    private Integer from;
    private Integer to;
    private BigDecimal percentageBonus;

    public BonusBandedRange() {
    }

    public BonusBandedRange(Integer from, Integer to, BigDecimal percentageBonus) {
        this.from = from;
        this.to = to;
        this.percentageBonus = percentageBonus;
    }

    public Integer getFrom() {
        return from;
    }

    public void setFrom(Integer from) {
        this.from = from;
    }

    public Integer getTo() {
        return to;
    }

    public void setTo(Integer to) {
        this.to = to;
    }

    public BigDecimal getPercentageBonus() {
        return percentageBonus;
    }

    public void setPercentageBonus(BigDecimal percentageBonus) {
        this.percentageBonus = percentageBonus;
    }

    @Override
    public String toString() {
        return "BonusBandedRange{" +
                "from=" + from +
                ", to=" + to +
                ", percentageBonus=" + percentageBonus +
                '}';
    }
}
