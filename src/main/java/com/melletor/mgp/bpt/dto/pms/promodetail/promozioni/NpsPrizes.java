/*
 * Carries one NPS prize as three text fields, set and read through bean accessors, with a toString
 * for logging.
 */
package com.melletor.mgp.bpt.dto.pms.promodetail.promozioni;

import java.io.Serializable;

/**
 * A prize of an NPS (spin-the-wheel) promotion: name, type (RESPIN, BONUS REALE, CAMPAGNA,
 * NULLA) and value in euro.
 */
public class NpsPrizes implements Serializable {

    private static final long serialVersionUID = -548309493859033979L;
    private String prizeName;
    private String prizeType;
    /**
     * The amount is held as a String, so no number format or range is checked here; a value such
     * as "5.00" is stored and returned unchanged.
     */
    private String value;

    public String getPrizeName() {
        return prizeName;
    }

    public void setPrizeName(String prizeName) {
        this.prizeName = prizeName;
    }

    public String getPrizeType() {
        return prizeType;
    }

    public void setPrizeType(String prizeType) {
        this.prizeType = prizeType;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // Each field is wrapped in quotes, so a null field prints as 'null' inside the quotes.
        return "NpsPrizes{" +
                "prizeName='" + prizeName + '\'' +
                ", prizeType='" + prizeType + '\'' +
                ", value='" + value + '\'' +
                "}";
    }
}
