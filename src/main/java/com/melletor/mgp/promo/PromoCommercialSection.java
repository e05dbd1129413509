/*
 * Groups the promotions shown in one screen section, together with how long they stay visible and
 * a position id. The list is typed as Promo, so Jackson writes each element's "type" property and
 * can rebuild the app and web subclasses from it.
 */
package com.melletor.mgp.promo;

import java.io.Serializable;
import java.util.ArrayList;

public class PromoCommercialSection implements Serializable{

    /**
     * Section ids for sectionId, with the same numbers as those in Promo.
     */
    public static final int SECTION_ID_HOME = 1;
    public static final int SECTION_ID_TOP = 2;
    public static final int SECTION_ID_BOTTOM = 3;
    public static final int SECTION_ID_TICKET = 4;
    public static final int SECTION_ID_PROGRAM = 5;
    public static final int SECTION_ID_LIVE = 6;

    private static final long serialVersionUID = -4104728864882422327L;

    private int sectionId;

    /**
     * Display time in milliseconds; an int covers up to about 24 days.
     */
    private int timeToShowInMs;

    private int promoPositionId;

    private ArrayList<Promo> promoCommercialList;

    /**
     * Sets only the section id; the list stays null until setPromoCommercialList is called.
     */
    public PromoCommercialSection(int id) {
        sectionId = id;
    }

    /**
     * No-arg form for building the bean field by field, as Jackson does when reading JSON.
     */
    public PromoCommercialSection() {
    }

    public int getSectionId() {
        return sectionId;
    }

    public void setSectionId(int sectionId) {
        this.sectionId = sectionId;
    }

    public int getTimeToShowInMs() {
        return timeToShowInMs;
    }

    public void setTimeToShowInMs(int timeToShowInMs) {
        this.timeToShowInMs = timeToShowInMs;
    }

    public int getPromoPositionId() {
        return promoPositionId;
    }

    public void setPromoPositionId(int promoPositionId) {
        this.promoPositionId = promoPositionId;
    }

    public ArrayList<Promo> getPromoCommercialList() {
        return promoCommercialList;
    }

    public void setPromoCommercialList(ArrayList<Promo> promoCommercialList) {
        this.promoCommercialList = promoCommercialList;
    }

    @Override
    public String toString() {
        return "PromoCommercialSection{" +
                "sectionId=" + sectionId +
                ", timeToShowInMs=" + timeToShowInMs +
                ", promoPositionId=" + promoPositionId +
                ", promoCommercialList=" + promoCommercialList +
                '}';
    }
}
